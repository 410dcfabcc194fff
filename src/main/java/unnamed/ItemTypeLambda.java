package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** items(list)'s content type by index: the default one, null for every item. */
public final class ItemTypeLambda implements Function1<Object, Object> {
    public final int kind;
    public final List items;

    public ItemTypeLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
