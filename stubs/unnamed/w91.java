// Stands for Compose animation's InfiniteRepeatableSpec under its shrunk name: the repeated
// duration-based animation and how each repeat starts.
package unnamed;

public class w91 implements MotionSpec {
    public final tm0 animation;
    public final n13 repeatMode;

    public w91(tm0 animation, n13 repeatMode) {
        this.animation = animation;
        this.repeatMode = repeatMode;
    }
}
