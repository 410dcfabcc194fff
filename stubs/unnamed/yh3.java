// Stands for Compose animation's SpringSpec under its shrunk name (see SpringSpec).
package unnamed;

public class yh3 extends SpringSpec {
    public yh3(float dampingRatio, float stiffness, Object visibilityThreshold) {
        super(dampingRatio, stiffness, visibilityThreshold);
    }
}
