// Stands for Jetpack Compose's Updater helpers (Updater.set, Updater.init, set composite key hash):
// applies node setters to the node being composed.
package unnamed;

public class ComposeUtils {
    public static void set(UiComposer composer, Object setter, Object value) {
        composer.apply(setter, value);
    }

    public static void update(UiComposer composer, Object value, Object setter) {
        composer.apply(setter, value);
    }

    public static void setCompositeKeyHash(UiComposer composer, int hash, Object setter) {
        composer.apply(setter, hash);
    }

    public static void apply(UiComposer composer, Object setter) {
        composer.apply(setter, kotlin.Unit.INSTANCE);
    }

    public static void init(UiComposer composer, Object setter) {
        composer.apply(setter, kotlin.Unit.INSTANCE);
    }
}
