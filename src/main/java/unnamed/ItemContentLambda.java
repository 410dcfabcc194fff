package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * A lazy list's item content (item scope, index, composer, changed): the item at the index of the
 * list as a content card (a playlist as a button) whose click calls onItem with the item.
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

    /** The playlist picker's and other lists' item content: no section, onItem called with the item. */
    public ItemContentLambda(List items, gz0 onItem, int kind) {
        this(items, null, (Callback1) onItem, kind);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Object entry = items.get((Integer) index);
        // A playlist (the add-to-playlist picker) is a button with its name.
        if (entry instanceof Playlist) {
            ScreenParts.button((UiComposer) composer, ((Playlist) entry).name, false, () -> onItem.invoke(entry));
            return Unit.INSTANCE;
        }
        ContentId item = (ContentId) entry;
        LayoutHelpers.contentCard(item, onItem, (UiComposer) composer);
        return Unit.INSTANCE;
    }
}
