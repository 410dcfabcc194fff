// Stands for a list factory under the name the app uses: DEFAULT.newBuilder() starts a ValueListBuilder.
package unnamed;

public final class ValueLists {
    public static final ValueLists DEFAULT = new ValueLists();

    public ValueListBuilder newBuilder() {
        return new ValueListBuilder();
    }
}
