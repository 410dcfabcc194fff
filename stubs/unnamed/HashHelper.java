// Stand-in for R8-outlined hashCode steps (data class / function reference hashCode) under this name:
// the running hash plus the next field's hash, times the multiplier.
package unnamed;

public final class HashHelper {
    public static int combine(int hash, int multiplier, String field) {
        return (hash + field.hashCode()) * multiplier;
    }

    public static int combine(int hash, long field, int multiplier) {
        return (hash + Long.hashCode(field)) * multiplier;
    }

    private HashHelper() {
    }
}
