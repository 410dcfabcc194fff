// Stand-in for kotlin-reflect's DeclarationDescriptor under its shrunk name: j_2() its containing
// declaration (null at the top).
package unnamed;

public interface jb0 {
    jb0 j_2();
}
