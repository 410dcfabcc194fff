// Stands for Jetpack Compose's CombinedModifier: two modifier chains one after the other.
package unnamed;

import java.util.List;

/**
 * A null outer or inner counts as the empty modifier in this stub, while Compose's Modifier.then
 * takes no null.
 */
public class CombinedModifier implements v22 {
    public final UiModifier outer;
    public final UiModifier inner;

    public CombinedModifier(UiModifier outer, UiModifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    public static UiModifier combine(UiModifier outer, UiModifier inner) {
        if (outer == null || outer instanceof EmptyModifier) {
            return inner == null ? EmptyModifier.INSTANCE : inner;
        }
        if (inner == null || inner instanceof EmptyModifier) {
            return outer;
        }
        return new CombinedModifier(outer, inner);
    }

    @Override
    public void collect(List<ViewModifier> out) {
        outer.collect(out);
        inner.collect(out);
    }
}
