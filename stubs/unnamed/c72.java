// Stands for Jetpack Compose's State/MutableState under another name (see MutableStateHolder).
package unnamed;

public interface c72 extends StateValue {
}
