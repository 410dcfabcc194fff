// Stand-in for kotlin-reflect's OperatorNameConventions under its shrunk name: d is "equals".
package unnamed;

public final class ug2 {
    public static final r72 d = r72.e("equals");

    private ug2() {
    }
}
