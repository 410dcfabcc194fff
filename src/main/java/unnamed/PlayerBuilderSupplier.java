/*
 * Creates a player-related builder object on demand from a stored bandwidth meter, with kind
 * choosing which static factory is called.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

public final class PlayerBuilderSupplier implements ValueSupplier {
    public final int kind;
    public final BandwidthMeter meter;

    public PlayerBuilderSupplier(BandwidthMeter meter, int kind) {
        this.kind = kind;
        this.meter = meter;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        BandwidthMeter bandwidthMeter = this.meter;
        // Kind 0 uses the preload manager builder, kind 1 uses the Builder.t call, and every other
        // kind uses Builder.i.
        switch (i) {
            case 0:
                return DefaultPreloadManager.Builder.a(bandwidthMeter);
            case 1:
                return ExoPlayer.Builder.t(bandwidthMeter);
            default:
                return ExoPlayer.Builder.i(bandwidthMeter);
        }
    }
}
