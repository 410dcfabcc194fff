// Stands for AbstractFuture's Listener under its shrunk name: a listener entry and the next one.
package unnamed;

public class n2 {
    public n2 a;
}
