// Stand-in for R8-merged hash-code outlines of Kotlin data classes under this shrunk name.
package unnamed;

public final class rh1 {
    /** Adds the boolean's hash to hash, then multiplies by factor for the next field. */
    public static int d(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
