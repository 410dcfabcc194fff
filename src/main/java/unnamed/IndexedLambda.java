package unnamed;

import java.util.List;

/** Lambdas of an index over a captured value, by kind (7: a list item's content type, none set). */
public final class IndexedLambda implements Callback1 {
    public final int kind;
    public final Object captured;

    public IndexedLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object index) {
        switch (kind) {
            case 7:
                // items(list) with the default contentType { null }: the item is read, its type is null.
                ((List) captured).get((Integer) index);
                return null;
            default:
                throw new IllegalStateException("indexed lambda " + kind);
        }
    }
}
