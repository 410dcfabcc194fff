// Stand-in for R8-merged Kotlin Intrinsics helpers under this shrunk name.
package unnamed;

public final class ad1 {
    /** Null-tolerant equality (Intrinsics.areEqual). */
    public static boolean i(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** The composer's compound key hash (currentCompositeKeyHash, as an int). */
    public static int r(UiComposer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    /** The composer's compound key hash (currentCompositeKeyHashCode). */
    public static long s(UiComposer composer) {
        return composer.compoundKeyHash;
    }
}
