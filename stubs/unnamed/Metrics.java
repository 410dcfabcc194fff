// Stands for Jetpack Compose's Modifier.clip(shape) under another holder's name (see w84.i): the
// stand-in's views clip to their bounds already. As a class: a lazy layout's metrics (its density
// scope), which its item key map is built with.
package unnamed;

public class Metrics {
    public static Modifier combine(UiModifier modifier, pc3 shape) {
        return v22.of(modifier);
    }
}
