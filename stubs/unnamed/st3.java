// Stands for kotlin.Triple under its shrunk name (Triple is final): i, j, k its first, second and
// third values.
package unnamed;

public final class st3 {
    public final Object i;
    public final Object j;
    public final Object k;

    public st3(Object first, Object second, Object third) {
        this.i = first;
        this.j = second;
        this.k = third;
    }
}
