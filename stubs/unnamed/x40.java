// Stands for an R8-merged semantics lambda under its shrunk name: kind 5 sets the content
// description on the receiver.
package unnamed;

import java.util.Collections;

public final class x40 implements gz0 {
    public final Object value;
    public final int kind;

    public x40(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind == 5) {
            ((SemanticsReceiver) receiver).set(SemanticsKeys.ContentDescription, Collections.singletonList(value));
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("x40 kind " + kind);
    }
}
