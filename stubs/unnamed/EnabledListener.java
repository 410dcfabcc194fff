// Stands for the enabled-changed callback of androidx.activity's OnBackPressedCallback.
package unnamed;

public interface EnabledListener {
    void onEnabledChanged(boolean enabled);
}
