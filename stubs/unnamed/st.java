// Stands for a Jetpack Compose style type under its shrunk name (only a cache field holds one).
package unnamed;

public class st {
}
