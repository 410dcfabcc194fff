// Stands for Compose animation's easing constants under a shrunk holder's name: a is
// FastOutSlowInEasing, the cubic Bezier curve through (0.4, 0) and (0.2, 1).
package unnamed;

public final class zm0 {
    public static final ym0 a = fraction -> cubicBezier(0.4f, 0.0f, 0.2f, 1.0f, fraction);

    private zm0() {
    }

    /** The curve's y where its x is the given fraction (x solved by bisection). */
    static float cubicBezier(float x1, float y1, float x2, float y2, float fraction) {
        if (fraction <= 0f || fraction >= 1f) {
            return fraction <= 0f ? 0f : 1f;
        }
        float low = 0f;
        float high = 1f;
        float t = fraction;
        for (int i = 0; i < 32; i++) {
            t = (low + high) / 2f;
            float x = bezier(x1, x2, t);
            if (Math.abs(x - fraction) < 1e-6f) {
                break;
            }
            if (x < fraction) {
                low = t;
            } else {
                high = t;
            }
        }
        return bezier(y1, y2, t);
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1f - t;
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t;
    }
}
