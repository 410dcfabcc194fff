// Stands for kotlin-reflect's TypeParameterDescriptor under its shrunk name.
package unnamed;

public interface aw3 {
}
