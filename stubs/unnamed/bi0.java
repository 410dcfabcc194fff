// Stand-in for kotlin-reflect's TypeAliasDescriptor under its shrunk name: z0() its expanded type.
package unnamed;

public interface bi0 extends nw {
    ae3 z0();
}
