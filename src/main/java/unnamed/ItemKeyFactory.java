package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A lazy list's key of one item (the key argument of items(list, key)): a playlist's or a
 * content item's id. ClockConfig is the other name its callers build it by.
 */
public class ItemKeyFactory implements Function1<Object, Object> {
    public final int kind;

    public ItemKeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (item instanceof Playlist) {
            return ((Playlist) item).id;
        }
        return ((ContentId) item).id;
    }
}
