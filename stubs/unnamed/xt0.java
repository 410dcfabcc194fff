// Stands for Compose foundation's FlingBehavior under its shrunk name.
package unnamed;

public interface xt0 {
}
