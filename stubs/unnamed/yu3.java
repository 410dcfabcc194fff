// Stands for Compose animation's TweenSpec under its shrunk name (see InterruptibleAnimation):
// duration and delay in ms, and its easing.
package unnamed;

public class yu3 extends InterruptibleAnimation {
    public yu3(int durationMillis, int delayMillis, ym0 easing) {
        super(durationMillis, delayMillis, easing);
    }
}
