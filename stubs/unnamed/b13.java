// Stands for Jetpack Compose's RememberObserverHolder under its shrunk name: a is the observer it
// holds, which hears when the holder is remembered and forgotten.
package unnamed;

public class b13 implements RememberObserver {
    public final a13 a;

    public b13(a13 observer) {
        this.a = observer;
    }

    @Override
    public void onRemembered() {
        a.onRemembered();
    }

    @Override
    public void onForgotten() {
        a.onForgotten();
    }
}
