// Stand-in for Compose's inline-value-class equality (e.g. Color/Duration equals-impl0) under this
// name: two packed values are equal when their bits are.
package unnamed;

public final class PackedValues {
    public static boolean equal(long first, long second) {
        return first == second;
    }

    private PackedValues() {
    }
}
