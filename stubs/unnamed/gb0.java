// Stands for Jetpack Compose's Modifier.drawBehind under a shrunk holder's name (q). The stand-in's
// views are plain Android views and draw nothing from a DrawScope block, so the modifier stays.
// J is Modifier.onFocusChanged (see xv3.O0).
package unnamed;

public final class gb0 {
    private gb0() {
    }

    public static v22 q(v22 modifier, gz0 onDraw) {
        return modifier;
    }

    public static v22 J(v22 modifier, Callback1 onFocusChanged) {
        return xv3.O0(modifier, onFocusChanged);
    }
}
