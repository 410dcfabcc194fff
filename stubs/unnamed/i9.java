// Stands for Coil's content measure policy under its shrunk name: a box (see LayoutPolicy).
package unnamed;

import android.view.Gravity;

public class i9 extends ViewLayoutPolicy {
    public static final i9 d = new i9();

    public i9() {
        super(BOX, 0f, Gravity.TOP | Gravity.START);
    }
}
