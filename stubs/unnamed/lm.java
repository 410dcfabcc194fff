// Stands for Jetpack Compose's Alignment.Vertical under its shrunk name (see VerticalAlignment): a is
// its bias (-1 top, 0 centre, 1 bottom).
package unnamed;

import android.view.Gravity;

public class lm extends VerticalAlignment {
    public final float a;

    public lm(int gravity) {
        super(gravity);
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        this.a = vertical == Gravity.BOTTOM ? 1.0F : vertical == Gravity.CENTER_VERTICAL ? 0.0F : -1.0F;
    }

    /** The alignment as an lm: the same gravity for any other alignment, top for none. */
    public static lm of(Object alignment) {
        return alignment instanceof lm ? (lm) alignment : new lm(HorizontalAlignment.gravityOf(alignment, Gravity.TOP));
    }
}
