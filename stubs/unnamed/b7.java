// Stands for a Jetpack Compose handle type under its shrunk name (only a cache field holds one).
package unnamed;

public class b7 {
}
