// Stands for Jetpack Compose's Modifier: an ordered chain of elements (ViewModifier) that the
// stand-in applies to a node's Android view (padding, size, background, click, ...).
package unnamed;

import java.util.List;

public interface UiModifier {
    default UiModifier then(UiModifier other) {
        return CombinedModifier.combine(this, other);
    }

    /** Adds this chain's elements, outermost first. */
    default void collect(List<ViewModifier> out) {
    }
}
