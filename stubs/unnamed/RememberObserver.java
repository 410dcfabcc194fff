// Stands for Jetpack Compose's RememberObserver: remembered values told when they enter and leave
// the composition (effects start and stop with it).
package unnamed;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
