package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * An R8-merged composable lambda; kind 0 is the content of an album track row: the track's number
 * and title.
 */
public final class a6 implements ComposeLambda, Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Object captured;

    public a6(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 0) {
            TrackItem track = (TrackItem) captured;
            ColorScheme colors = (ColorScheme) ((UiComposer) composer).consume(dy.a);
            ComposeCore.text((UiComposer) composer, null, track.index + ". " + track.title, colors.onSurface, 16f, 1);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
