// Stands for AbstractFuture's Waiter under its shrunk name: a waiting thread and the next waiter.
package unnamed;

public class q2 {
    public volatile Thread a;
    public volatile q2 b;
}
