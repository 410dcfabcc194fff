// Stands for an R8-merged Function2 under its shrunk name, by kind: 0 the start alignment of a
// spaced arrangement (offset 0); 7, 8, 9 are kotlinx.coroutines' foldCopies steps (7: has a
// CopyableThreadContextElement; 8 and 9: add an element, copied for the child when copyable).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

public final class pg implements Function2<Object, Object, Object> {
    public final int kind;

    public pg(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                return 0;
            case 7:
                return (Boolean) first || second instanceof CopyableThreadContextElement;
            case 8:
            case 9: {
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext added = element instanceof CopyableThreadContextElement
                        ? ((CopyableThreadContextElement<?>) element).copyForChild() : element;
                return ((g80) first).P(added);
            }
            default:
                throw new IllegalStateException("pg kind " + kind);
        }
    }
}
