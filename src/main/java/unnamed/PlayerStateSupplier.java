/*
 * Produces a player value on demand from a stored player state and play-when-ready flag, with kind
 * choosing which of four static SimpleBasePlayer methods receives them.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

public final class PlayerStateSupplier implements ValueSupplier {
    public final int kind;
    public final SimpleBasePlayer.State state;
    public final boolean playWhenReady;

    public PlayerStateSupplier(SimpleBasePlayer.State state, boolean playWhenReady, int kind) {
        this.kind = kind;
        this.state = state;
        this.playWhenReady = playWhenReady;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        boolean z = this.playWhenReady;
        SimpleBasePlayer.State state = this.state;
        // Kinds 0, 1 and 2 each pick their own method, and any other kind, negative ones included,
        // falls to the default branch.
        switch (i) {
            case 0:
                return SimpleBasePlayer.c0(state, z);
            case 1:
                return SimpleBasePlayer.b0(state, z);
            case 2:
                return SimpleBasePlayer.j0(state, z);
            default:
                return SimpleBasePlayer.y(state, z);
        }
    }
}
