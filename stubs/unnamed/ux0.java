// Stands for a Jetpack Compose scope under its shrunk name that a scoped buffer (i23) is made for.
package unnamed;

public class ux0 {
}
