package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** items(list, key)'s key by index: the key factory applied to the item at the index. */
public final class ItemKeyLambda implements Function1<Object, Object> {
    public final Function1<Object, Object> keyFactory;
    public final List items;
    public final int kind;

    public ItemKeyLambda(Function1<Object, Object> keyFactory, List items, int kind) {
        this.keyFactory = keyFactory;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return keyFactory.invoke(items.get((Integer) index));
    }
}
