// Stands for Compose foundation's maybeCachedBoxMeasurePolicy under a shrunk holder's name: a box
// whose children sit at the alignment.
package unnamed;

import android.view.Gravity;

public final class xn {
    private xn() {
    }

    public static p02 d(Object alignment, boolean propagateMinConstraints) {
        return new p02(HorizontalAlignment.gravityOf(alignment, Gravity.TOP | Gravity.START));
    }
}
