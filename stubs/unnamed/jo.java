// Stands for a Jetpack Compose text-input scope under its shrunk name.
package unnamed;

public class jo {
}
