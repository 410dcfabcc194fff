/*
 * Replays one ComposeBox call from its captured v22 modifier in slot a and gz0 in slot b, with bit
 * 0 of the changed mask set.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * An R8-merged restart block; kind 3 composes ComposeHelpersKt.ComposeBox again with the same
 * arguments.
 */
public final class sh implements Function2<Object, Object, Object> {
    public final int changed;
    public final int kind;
    public final Object a;
    public final Object b;

    public sh(int changed, int kind, Object a, Object b) {
        this.changed = changed;
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Kinds other than 3 are ignored, and invoke just returns Unit.
        if (kind == 3) {
            ComposeHelpersKt.ComposeBox((v22) a, (gz0) b, (y10) composer, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
