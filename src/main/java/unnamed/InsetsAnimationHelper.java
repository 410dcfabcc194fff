/*
 * Static pass-through helpers for MediaParser.InputReader and WindowInsetsAnimation platform
 * calls, letting callers reach these APIs through one class. Each method only forwards its
 * arguments and adds no checks of its own.
 */
package unnamed;

import android.graphics.Insets;
import android.media.MediaParser;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class InsetsAnimationHelper {
    /**
     * Returns the platform read result for at most length bytes placed into buffer starting at
     * offset.
     */
    public static int read(MediaParser.InputReader inputReader, byte[] buffer, int offset, int length) throws java.io.IOException {
        return inputReader.read(buffer, offset, length);
    }

    public static long getLength(MediaParser.InputReader inputReader) {
        return inputReader.getLength();
    }

    /**
     * Unchecked cast; an object that is not an InputReader throws ClassCastException.
     */
    public static MediaParser.InputReader asInputReader(Object obj) {
        return (MediaParser.InputReader) obj;
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    /**
     * i is passed as the animation's insets type mask, and durationMillis as its length in
     * milliseconds.
     */
    public static WindowInsetsAnimation createAnimation(int i, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(i, interpolator, durationMillis);
    }

    public static void noop() {
    }
}
