// Stands for an R8-merged class of Jetpack Compose arrangements under its shrunk name; each instance
// is one kind (the stand-in lays them out from the start).
package unnamed;

import android.view.Gravity;

public class jn2 extends HorizontalArrangement {
    public final int kind;

    public jn2(int kind) {
        super(0f, Gravity.START | Gravity.TOP);
        this.kind = kind;
    }

    /** As a mutation policy: referentialEqualityPolicy. */
    public static final jn2 r = new jn2(-1);
}
