// Stand-in for kotlin-reflect's KotlinType under its shrunk name: q0() its constructor, whose b() is
// the classifier it names; unwrap() the type without wrappers; nullable whether it is marked so.
package unnamed;

public interface co1 {
    interface Constructor {
        nw b();
    }

    Constructor q0();

    boolean isMarkedNullable();

    ty3 unwrap();
}
