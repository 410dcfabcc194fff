// Stands for Jetpack Compose's EdgeEffectCompat API-31 helpers under a shrunk holder's name:
// a getDistance, b onPullDistance.
package unnamed;

import android.widget.EdgeEffect;

public final class an0 {
    private an0() {
    }

    public static float a(EdgeEffect effect) {
        return effect.getDistance();
    }

    public static float b(EdgeEffect effect, float deltaDistance, float displacement) {
        return effect.onPullDistance(deltaDistance, displacement);
    }
}
