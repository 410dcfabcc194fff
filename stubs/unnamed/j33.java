// Stands for Jetpack Compose's ReusableRememberObserverHolder under its shrunk name.
package unnamed;

public class j33 extends b13 {
    public final int after;

    public j33(a13 observer, int after) {
        super(observer);
        this.after = after;
    }
}
