// Stand-in for kotlin-reflect's type checker under its shrunk name: b() whether one type is a subtype
// of another (the same classifier or kotlin.Any above it, nullability not widening).
package unnamed;

public class eo1 {
    public static final eo1 a = new eo1();

    public boolean b(co1 sub, co1 sup) {
        if (sub.isMarkedNullable() && !sup.isMarkedNullable()) {
            return false;
        }
        nw supClassifier = sup.q0().b();
        if (supClassifier instanceof a32 && li3.a.equals(((a32) supClassifier).fqName())) {
            return true;
        }
        return supClassifier != null && supClassifier.equals(sub.q0().b());
    }
}
