// Stand-in for kotlin-reflect's StandardNames.FqNames under its shrunk name: a kotlin.Any, h
// kotlin.Boolean.
package unnamed;

public final class li3 {
    public static final String a = "kotlin.Any";
    public static final String h = "kotlin.Boolean";

    private li3() {
    }
}
