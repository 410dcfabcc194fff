// Stands for Jetpack Compose's Arrangement objects (see LayoutSpec). DatabaseKt's arrangement fields
// are the same values under another holder's name.
package unnamed;

import android.view.Gravity;

public final class Arrangements {
    public static final HorizontalArrangement top = new HorizontalArrangement(0f, Gravity.TOP);
    public static final HorizontalArrangement TOP = top;
    public static final HorizontalArrangement start = new HorizontalArrangement(0f, Gravity.START);
    public static final HorizontalArrangement center = new HorizontalArrangement(0f, Gravity.CENTER);
    public static final HorizontalArrangement SPACE_BETWEEN = new HorizontalArrangement(0f, Gravity.START | Gravity.CENTER_VERTICAL);

    private Arrangements() {
    }

    public static HorizontalArrangement spacedBy(float spacingDp) {
        return new HorizontalArrangement(spacingDp, Gravity.START | Gravity.TOP);
    }
}
