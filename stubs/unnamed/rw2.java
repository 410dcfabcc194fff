// Stands for Coil's ImageLoader under its shrunk name.
package unnamed;

public class rw2 {
}
