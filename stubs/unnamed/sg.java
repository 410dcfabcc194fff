// Stands for Jetpack Compose's Arrangement.Horizontal under its shrunk name: a is its spacing (dp),
// p places children of the given sizes in a layout of totalSize (positions into out).
package unnamed;

public interface sg {
    float a();

    void p(tc1 density, int totalSize, int[] sizes, int layoutDirection, int[] out);
}
