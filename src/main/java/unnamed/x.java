/*
 * Turns one argument into a call on an AlbumDetailViewModel, with the method picked by kind, and
 * always returns Unit. Owner, name and signature are stored but never read by invoke.
 */
package unnamed;

import app.evdaza.ui.screens.viewmodel.AlbumDetailViewModel;

/**
 * An R8-merged bound function reference (arity, receiver, owner, name, signature, flags, kind) taking
 * one argument: kind 1 AlbumDetailViewModel.confirmAddToPlaylist(id), kind 2
 * AlbumDetailViewModel.confirmCreatePlaylist(name).
 */
public final class x implements gz0 {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int kind;

    /**
     * Arity and flags are taken but dropped, so only the receiver, the descriptive fields and kind
     * decide behaviour.
     */
    public x(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Kind 1 accepts any Number and narrows it with intValue, so a Long 7 becomes 7. Kind 2
        // casts the value to String.
        switch (kind) {
            case 1:
                ((AlbumDetailViewModel) receiver).confirmAddToPlaylist(((Number) value).intValue());
                break;
            case 2:
                ((AlbumDetailViewModel) receiver).confirmCreatePlaylist((String) value);
                break;
            // Any other kind, including 0, throws rather than returning Unit.
            default:
                throw new IllegalStateException("x kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
