// Stands for a library's pool of reusable buffers under its shrunk name: p00(n) keeps at most n.
package unnamed;

public class p00 {
    public final int capacity;

    public p00(int capacity) {
        this.capacity = capacity;
    }
}
