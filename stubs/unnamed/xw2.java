// Stands for Coil's default size resolver under its shrunk name: the image's original size.
package unnamed;

public class xw2 implements ve3 {
}
