// Stand-in for Jetpack Compose's OwnedLayer under its shrunk name.
package unnamed;

public interface vh2 {
}
