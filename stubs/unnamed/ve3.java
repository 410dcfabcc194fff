// Stands for Coil's SizeResolver under its shrunk name.
package unnamed;

public interface ve3 {
}
