/*
 * Wraps a no-argument action on a captured receiver; f() picks the method by kind and returns
 * Unit, while the owner, name and signature fields only describe the reference.
 */
package unnamed;

import app.evdaza.ui.screens.viewmodel.AlbumDetailViewModel;

/**
 * An R8-merged bound function reference (arity, receiver, owner, name, signature, flags, kind) taking
 * no argument: kind 0 dismiss, 1 showCreatePlaylistForm, 2 hideCreatePlaylistForm (of an
 * AddToPlaylistHelper), 3 AlbumDetailViewModel.retry.
 */
public final class f6 implements ez0 {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int kind;

    /**
     * The arity and flags arguments are accepted but not stored.
     */
    public f6(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.kind = kind;
    }

    @Override
    public Object f() {
        // The receiver is cast separately in each case, so kinds 0 to 2 need an
        // AddToPlaylistHelper and kind 3 an AlbumDetailViewModel; any other receiver type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                ((AddToPlaylistHelper) receiver).dismiss();
                break;
            case 1:
                ((AddToPlaylistHelper) receiver).showCreatePlaylistForm();
                break;
            case 2:
                ((AddToPlaylistHelper) receiver).hideCreatePlaylistForm();
                break;
            case 3:
                ((AlbumDetailViewModel) receiver).retry();
                break;
            default:
                // A kind outside 0 to 3, such as 4, throws "f6 kind 4".
                throw new IllegalStateException("f6 kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
