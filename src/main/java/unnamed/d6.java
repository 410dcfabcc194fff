/*
 * Replays an AlbumDetailContent call from its captured navigation, album view model and auth view
 * model, held in untyped slots a, b and c.
 */
package unnamed;

import app.evdaza.ui.screens.viewmodel.AlbumDetailViewModel;
import app.evdaza.ui.screens.viewmodel.AuthViewModel;

import kotlin.jvm.functions.Function2;

/**
 * An R8-merged restart block; kind 0 composes ComposeHelpersKt.AlbumDetailContent again with the
 * same arguments.
 */
public final class d6 implements Function2<Object, Object, Object> {
    public final int changed;
    public final int kind;
    public final Object a;
    public final Object b;
    public final Object c;

    public d6(int changed, int kind, Object a, Object b, Object c) {
        this.changed = changed;
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Any kind other than 0 makes invoke return Unit without composing anything; it does not
        // throw.
        if (kind == 0) {
            // Slot order matters: a is cast to NavigationCallback, b to AlbumDetailViewModel and c
            // to AuthViewModel.
            ComposeHelpersKt.AlbumDetailContent((NavigationCallback) a, (AlbumDetailViewModel) b, (AuthViewModel) c, (y10) composer, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
