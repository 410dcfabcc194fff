// Stands for androidx.concurrent's AbstractFuture under its shrunk name: its value, listeners and
// waiters.
package unnamed;

public abstract class r2 {
    public volatile Object a;
    public volatile n2 b;
    public volatile q2 c;
}
