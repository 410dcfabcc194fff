// Stands for Jetpack Compose's IntrinsicMeasureScope under its shrunk name: its density (k0 is
// Dp.roundToPx) and layout direction.
package unnamed;

import android.content.res.Resources;
import android.util.LayoutDirection;

public class tc1 {
    public float density = Resources.getSystem().getDisplayMetrics().density;
    public int layoutDirection = LayoutDirection.LTR;

    public int k0(float dp) {
        float px = dp * density;
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    public int getLayoutDirection() {
        return layoutDirection;
    }
}
