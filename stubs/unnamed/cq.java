// Stands for an R8-merged holder under its shrunk name: Jetpack Compose's Alignment constants
// (l TopStart, p Center, s BottomCenter, u Top, v CenterVertically, x Start, y CenterHorizontally),
// the BoxScope instance A (h is align), and E, the coroutine context key of ContinuationInterceptor.
package unnamed;

import android.view.Gravity;

import kotlin.coroutines.ContinuationInterceptor;

public class cq {
    public static final mm l = new mm(Gravity.TOP | Gravity.START);
    public static final mm p = new mm(Gravity.CENTER);
    public static final mm s = new mm(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    public static final lm u = new lm(Gravity.TOP);
    public static final lm v = new lm(Gravity.CENTER_VERTICAL);
    public static final km x = new km(Gravity.START);
    public static final km y = new km(Gravity.CENTER_HORIZONTAL);
    public static final cq A = new cq();
    public static final ContinuationInterceptor.Key E = ContinuationInterceptor.Key;

    /** BoxScope.align: places the node in its box parent. */
    public v22 h(v22 modifier, Object alignment) {
        return v22.of(ViewModifier.align(modifier, HorizontalAlignment.gravityOf(alignment, Gravity.TOP | Gravity.START)));
    }
}
