// Stands for Jetpack Compose's Placeable under its shrunk name: i is its width, j its height; place
// puts it at a position in its parent.
package unnamed;

public class cn2 {
    public final int i;
    public final int j;
    public int x;
    public int y;
    public boolean placed;

    public cn2(int width, int height) {
        this.i = width;
        this.j = height;
    }

    public void place(int x, int y) {
        this.x = x;
        this.y = y;
        this.placed = true;
    }
}
