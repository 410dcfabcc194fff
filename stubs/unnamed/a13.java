// Stands for Jetpack Compose's RememberObserver (a remembered value told when it enters and leaves
// the composition) under its shrunk name.
package unnamed;

public class a13 implements RememberObserver {
    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
    }
}
