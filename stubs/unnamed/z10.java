// Stands for Jetpack Compose's composer keys under a shrunk holder's name: e is the data key of the
// group that remembers a composition context (reference).
package unnamed;

public final class z10 {
    public static final Object e = new Object() {
        @Override
        public String toString() {
            return "reference";
        }
    };

    private z10() {
    }
}
