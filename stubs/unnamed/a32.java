// Stand-in for kotlin-reflect's ClassDescriptor under its shrunk name: fqName() its full name, V() its
// default type, B() whether it is a value (inline) class, x0() its inline-class representation
// (a w42, or null).
package unnamed;

public interface a32 extends nw {
    String fqName();

    ae3 V();

    boolean B();

    Object x0();

    /** The scope of its nested classes (unsubstitutedInnerClassesScope). */
    y12 t0();
}
