// Stands for Jetpack Compose's Modifier under the name ScreenContentLambda uses (see UiModifier);
// v22 (the shrunk name) extends it, so every modifier the stand-in builds is one.
package unnamed;

public interface Modifier extends UiModifier {
}
