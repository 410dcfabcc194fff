package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * A lazy list's item content (item scope, index, composer, changed): the item at the index of the
 * list as a content card whose click calls onItem with the item.
 */
public final class ItemContentLambda implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final Object section;
    public final Callback1 onItem;
    public final int kind;

    public ItemContentLambda(List items, Object section, Callback1 onItem, int kind) {
        this.items = items;
        this.section = section;
        this.onItem = onItem;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        ContentId item = (ContentId) items.get((Integer) index);
        LayoutHelpers.contentCard(item, onItem, (UiComposer) composer);
        return Unit.INSTANCE;
    }
}
