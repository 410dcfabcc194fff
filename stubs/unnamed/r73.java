// Stands for Compose foundation's ScrollableElement (the scrollable modifier) under its shrunk name:
// what it scrolls, in which orientation and with which helpers. The stand-in's views scroll
// themselves, so it sets no view property.
package unnamed;

public class r73 extends EmptyModifier {
    public final q9 overscroll;
    public final pi2 bringIntoView;
    public final xt0 flingBehavior;
    public final e62 interactionSource;
    public final zg2 orientation;
    public final f83 state;
    public final boolean enabled;
    public final boolean reverseDirection;

    public r73(q9 overscroll, pi2 bringIntoView, xt0 flingBehavior, e62 interactionSource, zg2 orientation, f83 state,
               boolean enabled, boolean reverseDirection) {
        this.overscroll = overscroll;
        this.bringIntoView = bringIntoView;
        this.flingBehavior = flingBehavior;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        this.state = state;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
    }
}
