/*
 * Captures the arguments of one renderTitledBox call so the call can be repeated later; invoke
 * replays them with the composer it receives, and the kind tag decides whether the replay is
 * allowed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * An R8-merged restart block; kind 0 composes UiUtils.renderTitledBox again with the same arguments.
 */
public final class ai implements Function2<Object, Object, Object> {
    public final v22 modifier;
    public final ni painter;
    public final String contentDescription;
    public final l6 alignment;
    public final o60 contentScale;
    public final int changed;
    public final int kind;

    public ai(v22 modifier, ni painter, String contentDescription, l6 alignment, o60 contentScale, int changed, int kind) {
        this.modifier = modifier;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Only kind 0 is accepted here; kind 2, for instance, throws "ai kind 2".
        if (kind != 0) {
            throw new IllegalStateException("ai kind " + kind);
        }
        // OR-ing with 1 sets the lowest changed bit, so a captured mask of 6 arrives as 7 and one
        // of 7 stays 7.
        UiUtils.renderTitledBox(modifier, painter, contentDescription, alignment, contentScale, (y10) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
