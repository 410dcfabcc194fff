// Stands for Compose animation's SpringSpec: damping ratio, stiffness and the visibility threshold
// (null: none). yh3 is its shrunk name.
package unnamed;

public class SpringSpec implements MotionSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
