// Stands for kotlin.Unit under its shrunk name: a is the instance.
package unnamed;

public final class xx3 {
    public static final xx3 a = new xx3();

    private xx3() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
