// Stands for Compose UI's Alignment under its shrunk name.
package unnamed;

public interface l6 {
}
