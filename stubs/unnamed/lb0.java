// Stands for kotlin-reflect's DeclarationDescriptor under its shrunk name (what declares type parameters).
package unnamed;

public class lb0 {
}
