// Stand-in for Kotlin's empty list (EmptyList) under the name the app's compiled code uses.
package unnamed;

public final class EmptyListHolder {
    public static final java.util.List INSTANCE = java.util.Collections.emptyList();

    private EmptyListHolder() {
    }
}
