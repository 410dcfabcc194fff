// Stands for kotlinx.coroutines' internal Symbol under its shrunk name (a named marker object).
package unnamed;

public final class tn0 {
    public final String a;
    public final int kind;

    public tn0(String name, int kind) {
        this.a = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + a + '>';
    }
}
