// Stands for Jetpack Compose's Alignment objects (Start, CenterHorizontally, Top, CenterVertically,
// Center, ...) as gravities (see HorizontalAlignment).
package unnamed;

import android.view.Gravity;

/**
 * Alignments are Android gravity flags here, unlike Compose, where they are bias values.
 */
public final class Alignments {
    public static final HorizontalAlignment start = new HorizontalAlignment(Gravity.START);
    public static final HorizontalAlignment START = start;
    public static final HorizontalAlignment columnAlignment = start;
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(Gravity.CENTER_HORIZONTAL);
    public static final HorizontalAlignment end = new HorizontalAlignment(Gravity.END);
    public static final VerticalAlignment top = new VerticalAlignment(Gravity.TOP);
    public static final VerticalAlignment rowAlignment = top;
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(Gravity.CENTER_VERTICAL);
    public static final VerticalAlignment bottom = new VerticalAlignment(Gravity.BOTTOM);
    /**
     * Compose's Alignment.Center is two-dimensional, not horizontal only.
     */
    public static final HorizontalAlignment center = new HorizontalAlignment(Gravity.CENTER);

    private Alignments() {
    }
}
