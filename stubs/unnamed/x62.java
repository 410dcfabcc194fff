// Stand-in for Jetpack Compose's modifier-node observer entry under its shrunk name.
package unnamed;

public class x62 {
}
