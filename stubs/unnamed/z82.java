// Stands for androidx.navigation's NavHostController under its shrunk name; the navigation stand-in
// (NavigationCallback) is one.
package unnamed;

public abstract class z82 {
}
