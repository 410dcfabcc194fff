// Stands for Jetpack Compose's Modifier.Element kinds the screens use, as the plain view property
// each one sets: padding, size, fill, weight, alignment, background, click, alpha, description, tag,
// focus, key and focus-change listeners.
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public class ViewModifier implements v22 {
    public static final int PADDING = 0;
    public static final int WIDTH = 1;
    public static final int HEIGHT = 2;
    public static final int FILL_WIDTH = 3;
    public static final int FILL_HEIGHT = 4;
    public static final int WEIGHT = 5;
    public static final int ALIGN = 6;
    public static final int BACKGROUND = 7;
    public static final int CLICK = 8;
    public static final int ALPHA = 9;
    public static final int DESCRIPTION = 10;
    public static final int TAG = 11;
    public static final int FOCUSABLE = 12;
    /** value: a Function1 given each android.view.KeyEvent, answering whether it consumed it. */
    public static final int KEY = 13;
    /** value: a Function1 given the node's FocusState when focus enters or leaves it. */
    public static final int FOCUS_CHANGED = 14;

    public final int type;
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final long color;
    public final Object value;

    public ViewModifier(int type, float a, float b, float c, float d, long color, Object value) {
        this.type = type;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.color = color;
        this.value = value;
    }

    @Override
    public void collect(List<ViewModifier> out) {
        out.add(this);
    }

    public static UiModifier padding(UiModifier base, float start, float top, float end, float bottom) {
        return CombinedModifier.combine(base, new ViewModifier(PADDING, start, top, end, bottom, 0L, null));
    }

    public static UiModifier width(UiModifier base, float dp) {
        return CombinedModifier.combine(base, new ViewModifier(WIDTH, dp, 0f, 0f, 0f, 0L, null));
    }

    public static UiModifier height(UiModifier base, float dp) {
        return CombinedModifier.combine(base, new ViewModifier(HEIGHT, dp, 0f, 0f, 0f, 0L, null));
    }

    public static UiModifier size(UiModifier base, float widthDp, float heightDp) {
        return height(width(base, widthDp), heightDp);
    }

    public static UiModifier fillWidth(UiModifier base, float fraction) {
        return CombinedModifier.combine(base, new ViewModifier(FILL_WIDTH, fraction, 0f, 0f, 0f, 0L, null));
    }

    public static UiModifier fillHeight(UiModifier base, float fraction) {
        return CombinedModifier.combine(base, new ViewModifier(FILL_HEIGHT, fraction, 0f, 0f, 0f, 0L, null));
    }

    public static UiModifier fillSize(UiModifier base, float fraction) {
        return fillHeight(fillWidth(base, fraction), fraction);
    }

    public static UiModifier weight(UiModifier base, float weight) {
        return CombinedModifier.combine(base, new ViewModifier(WEIGHT, weight, 0f, 0f, 0f, 0L, null));
    }

    /** Places the node inside a box parent with the given android.view.Gravity. */
    public static UiModifier align(UiModifier base, int gravity) {
        return CombinedModifier.combine(base, new ViewModifier(ALIGN, gravity, 0f, 0f, 0f, 0L, null));
    }

    /** A solid background in a Compose colour, with rounded corners of the given radius in dp. */
    public static UiModifier background(UiModifier base, long color, float cornerDp) {
        return CombinedModifier.combine(base, new ViewModifier(BACKGROUND, cornerDp, 0f, 0f, 0f, color, null));
    }

    public static UiModifier clickable(UiModifier base, boolean enabled, Function0<?> onClick) {
        // A disabled click or a null onClick adds no element here and returns base, or the empty
        // modifier when base is null. Compose's clickable with enabled false still adds a
        // clickable node, marked disabled in semantics, instead of leaving the modifier as it was.
        if (!enabled || onClick == null) {
            return base == null ? EmptyModifier.INSTANCE : base;
        }
        return CombinedModifier.combine(base, new ViewModifier(CLICK, 0f, 0f, 0f, 0f, 0L, onClick));
    }

    public static UiModifier alpha(UiModifier base, float alpha) {
        return CombinedModifier.combine(base, new ViewModifier(ALPHA, alpha, 0f, 0f, 0f, 0L, null));
    }

    public static UiModifier description(UiModifier base, String text) {
        return CombinedModifier.combine(base, new ViewModifier(DESCRIPTION, 0f, 0f, 0f, 0f, 0L, text));
    }

    public static UiModifier tag(UiModifier base, String tag) {
        return CombinedModifier.combine(base, new ViewModifier(TAG, 0f, 0f, 0f, 0f, 0L, tag));
    }

    public static UiModifier focusable(UiModifier base) {
        return CombinedModifier.combine(base, new ViewModifier(FOCUSABLE, 0f, 0f, 0f, 0f, 0L, null));
    }
}
