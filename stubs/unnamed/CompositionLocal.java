// Stands for Jetpack Compose's CompositionLocal: the base of the stand-in's composition locals
// (LocalKey and its subclasses).
package unnamed;

public abstract class CompositionLocal {
}
