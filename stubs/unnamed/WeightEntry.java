// Stands for kotlin.Pair (a to b) as the compiled map literals build it (DispatcherProvider.mapOf).
package unnamed;

public final class WeightEntry {
    public final Object first;
    public final Object second;

    public WeightEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
