// Stands for Jetpack Compose's DelegatableNode under its shrunk name (see u22).
package unnamed;

public interface lf0 {
}
