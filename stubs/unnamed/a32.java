// Stand-in for kotlin-reflect's DeclarationDescriptor (class descriptor) under its shrunk name.
package unnamed;

public interface a32 {
}
