// Stands for Compose UI's Shape under its shrunk name; the stand-in's shapes (ShapeSpec) are ones.
package unnamed;

public interface pc3 {
}
