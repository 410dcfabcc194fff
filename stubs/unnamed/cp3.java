// Stands for a Jetpack Compose scope object under its shrunk name that a modifier element (qn3) keeps.
package unnamed;

public class cp3 {
}
