// Stands for androidx.core's ContentCaptureSessionCompat (the session wrapper Compose's content
// capture keeps: API level, the platform session, the host view), under the name the app uses.
package unnamed;

import android.view.View;

public final class SliderState {
    public final int apiLevel;
    public final Object session;
    public final View host;
    public final boolean enabled;

    public SliderState(int apiLevel, Object session, View host, boolean enabled) {
        this.apiLevel = apiLevel;
        this.session = session;
        this.host = host;
        this.enabled = enabled;
    }
}
