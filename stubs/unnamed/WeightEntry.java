// Stands for kotlin.Pair (a to b) as the compiled map literals build it (DispatcherProvider.mapOf).
package unnamed;

public final class WeightEntry {
    public final Object first;
    public final Object second;
    /** The same two values as a row's saved scroll position reads them (index, offset). */
    public final Object row;
    public final Object offset;

    public WeightEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.row = first;
        this.offset = second;
    }
}
