// Stands for Compose's TextUnit helpers under a shrunk holder's name: c is TextUnit.Unspecified, a
// whether two packed TextUnits are equal.
package unnamed;

public final class tq3 {
    public static final long c = 0L;

    private tq3() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
