/*
 * Keeps one BottomSheetLayout call's six arguments and its changed mask; invoke replays them
 * against whatever composer it is handed, and there is no kind field, so every call replays.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeHelpersKt.BottomSheetLayout: composes it again with the same arguments.
 */
public final class b6 implements Function2<Object, Object, Object> {
    public final TrackItem rowState;
    public final ez0 onClick;
    public final ez0 onPlusClick;
    public final ez0 onLongClick;
    public final boolean enabled;
    public final bw0 border;
    public final int changed;

    public b6(TrackItem rowState, ez0 onClick, ez0 onPlusClick, ez0 onLongClick, boolean enabled, bw0 border, int changed) {
        this.rowState = rowState;
        this.onClick = onClick;
        this.onPlusClick = onPlusClick;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.border = border;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The mask is OR-ed with 1, so 4 becomes 5, and the composer argument is cast to y10
        // before the call.
        ComposeHelpersKt.BottomSheetLayout(rowState, onClick, onPlusClick, onLongClick, enabled, border, (y10) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
