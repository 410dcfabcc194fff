// Stand-in for an R8-merged holder of Kotlin collection statics under its shrunk name.
package unnamed;

public final class ob3 {
    private ob3() {
    }

    /** asSequence(iterable). */
    public static e40 V(Iterable iterable) {
        return new e40(iterable);
    }
}
