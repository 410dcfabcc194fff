// Stands for androidx.core's ContentCaptureSessionCompat (the session wrapper Compose's content
// capture keeps: API level, the platform session, the host view), under the name the app uses. It is
// an R8-merged class: built with kind 28 and a table list, it is the multi-instance invalidation
// client's table observer (session: the client, payload: the tables it watches). As Compose's
// Transition (merged here too, which SeekSyncContinuation seeks): its target state, play time and the
// fraction its animations were reset to.
package unnamed;

import android.view.View;

public final class SliderState {
    public final int apiLevel;
    public final Object session;
    public final View host;
    public final boolean enabled;
    public final Object[] payload;

    public SliderState(int apiLevel, Object session, View host, boolean enabled) {
        this.apiLevel = apiLevel;
        this.session = session;
        this.host = host;
        this.enabled = enabled;
        this.payload = null;
    }

    public SliderState(int kind, Object owner, Object[] payload, boolean enabled) {
        this.apiLevel = kind;
        this.session = owner;
        this.host = null;
        this.enabled = enabled;
        this.payload = payload;
    }

    public Object transitionTarget;
    public long playTimeNanos;
    public float animationFraction;

    public void updateTarget(Object target) {
        this.transitionTarget = target;
    }

    public void setPlayTime(long playTimeNanos) {
        this.playTimeNanos = playTimeNanos;
    }

    public void resetFraction(float fraction) {
        this.animationFraction = fraction;
    }
}
