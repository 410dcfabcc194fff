// Stands for Compose foundation's ScrollState under its shrunk name: the scroll position in pixels
// (a) and its largest value (b).
package unnamed;

public class f83 {
    public int a;
    public int b = Integer.MAX_VALUE;

    public f83(int initial) {
        this.a = initial;
    }
}
