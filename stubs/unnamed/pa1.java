// Stand-in for kotlin-reflect's inline-class check under its shrunk name: a() whether a declaration is
// a value (inline) class.
package unnamed;

public final class pa1 {
    public static boolean a(jb0 declaration) {
        return declaration instanceof a32 && ((a32) declaration).B();
    }

    private pa1() {
    }
}
