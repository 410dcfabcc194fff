// Stand-in for Kotlin's empty map (EmptyMap) under the name the app's compiled Compose code uses.
package unnamed;

public final class EmptyMapHolder {
    public static final java.util.Map INSTANCE = java.util.Collections.emptyMap();

    private EmptyMapHolder() {
    }
}
