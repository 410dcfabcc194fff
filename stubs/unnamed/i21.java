// Stand-in for Jetpack Compose's graphics layer under its shrunk name: c() marks it for redrawing.
package unnamed;

public class i21 implements vh2 {
    public boolean invalidated;

    public void c() {
        invalidated = true;
    }
}
