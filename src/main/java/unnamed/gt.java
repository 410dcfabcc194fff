/*
 * Pairs a fixed int a with a mutable flag b that starts false.
 */
package unnamed;

public final class gt {
    public final int a;
    public boolean b;

    public gt(int i) {
        this.a = i;
    }
}
