package unnamed;

import android.content.Context;
import android.view.SurfaceView;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * The video screen's AndroidView lambdas: kind 0 makes the view the player draws into (a
 * SurfaceView given to the player), kind 1 hands the current player the view again.
 */
public final class b34 implements gz0 {
    public final ExoPlayer player;
    public final int kind;

    public b34(ExoPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                SurfaceView view = new SurfaceView((Context) value);
                view.setKeepScreenOn(true);
                player.setVideoSurfaceView(view);
                return view;
            }
            case 1:
                player.setVideoSurfaceView((SurfaceView) value);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("b34 kind " + kind);
        }
    }
}
