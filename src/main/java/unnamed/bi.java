/*
 * Stores six arguments in untyped slots a to f; the flag errorCard, set only by whichever
 * constructor ran, tells invoke which signature to cast them back to.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * An R8-merged restart block: composes again with the same arguments either
 * UiUtils.renderLabeledContent or UiUtils.showErrorCard, by the constructor it was made with.
 */
public final class bi implements Function2<Object, Object, Object> {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final int changed;
    public final int changed1;
    public final boolean errorCard;

    /**
     * Image variant: changed1 holds its second changed mask.
     */
    public bi(pi image, String contentDescription, v22 modifier, gz0 onState, l6 alignment, o60 contentScale, int changed, int changed1) {
        this.a = image;
        this.b = contentDescription;
        this.c = modifier;
        this.d = onState;
        this.e = alignment;
        this.f = contentScale;
        this.changed = changed;
        this.changed1 = changed1;
        this.errorCard = false;
    }

    /**
     * Error-card variant: the last int is a defaults mask, kept in changed1 so both variants share
     * the same fields.
     */
    public bi(String title, String message, String actionLabel, ez0 onAction, String secondaryLabel, ez0 onSecondary, int changed,
              int defaults) {
        this.a = title;
        this.b = message;
        this.c = actionLabel;
        this.d = onAction;
        this.e = secondaryLabel;
        this.f = onSecondary;
        this.changed = changed;
        this.changed1 = defaults;
        this.errorCard = true;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        if (errorCard) {
            // Only the first mask gets bit 0 set, so 2 becomes 3; changed1 is passed on exactly as
            // stored.
            UiUtils.showErrorCard((String) a, (String) b, (String) c, (ez0) d, (String) e, (ez0) f, (y10) composer, changed | 1, changed1);
        } else {
            // The casts follow the image constructor's parameter order: slot a is the pi image, d
            // the gz0 callback and f the content scale.
            UiUtils.renderLabeledContent((pi) a, (String) b, (v22) c, (gz0) d, (l6) e, (o60) f, (y10) composer, changed | 1, changed1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
