/*
 * Runnable that defers a call carrying one long value to one of two static methods, chosen by
 * kind: kind 0 goes to the audio renderer event dispatcher's e method, and any other kind goes to
 * PreloadMediaSource's e method.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final long timeUs;

    public DispatchRunnable( Object obj, long j, int i ) {
        this.kind = i;
        this.target = obj;
        this.timeUs = j;
    }

    @Override
    public final void run() {
        int i = this.kind;
        long j = this.timeUs;
        Object obj = this.target;
        // Each branch casts target to the type its kind expects, so a mismatched target throws
        // ClassCastException when the runnable runs.
        switch( i ) {
            case 0:
                AudioRendererEventListener.EventDispatcher.e( (AudioRendererEventListener.EventDispatcher) obj, j );
                return;
            default:
                PreloadMediaSource.e( (PreloadMediaSource) obj, j );
                return;
        }
    }
}
