// Stands for Compose animation's DurationBasedAnimationSpec under its shrunk name (a tween is one).
package unnamed;

public interface tm0 extends MotionSpec {
}
