// Stand-in for the library class implementing ci2 under its shrunk name: m its value.
package unnamed;

public class di2 implements ci2 {
    public final Object m;

    public di2(Object value) {
        this.m = value;
    }
}
