// Stands for Jetpack Compose's Measurable/IntrinsicMeasurable under its shrunk name: s is
// maxIntrinsicWidth(height), n minIntrinsicWidth(height), c minIntrinsicHeight(width), T
// maxIntrinsicHeight(width); its parent data and measure.
package unnamed;

public interface k02 {
    int s(int height);

    int n(int height);

    int c(int width);

    int T(int width);

    Object getParentData();

    cn2 measure(long constraints);
}
