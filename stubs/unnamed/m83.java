// Stands for Compose foundation's ScrollingLogic under its shrunk name, as animateScrollBy's step
// reads it: h packs a delta into an offset on the scroll axis (toOffset), g takes the axis value
// back out (toFloat), d flips a delta for a reversed scroll (reverseIfNeeded), and c scrolls by an
// offset through the nested-scroll scope k (user-input source) and returns the offset taken.
package unnamed;

public final class m83 {
    public final boolean horizontal;
    public final boolean reverse;
    public final ItemScrollScope k;

    public m83(boolean horizontal, boolean reverse, ItemScrollScope scope) {
        this.horizontal = horizontal;
        this.reverse = reverse;
        this.k = scope;
    }

    public long h(float delta) {
        return horizontal ? PackedPairs.pack(delta, 0.0F) : PackedPairs.pack(0.0F, delta);
    }

    public float g(long offset) {
        return horizontal ? PackedPairs.first(offset) : PackedPairs.second(offset);
    }

    public float d(float delta) {
        return reverse ? -delta : delta;
    }

    public long c(ItemScrollScope scope, long offset, int source) {
        return h(scope.scrollBy(g(offset)));
    }
}
