package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Steps through a context chain: the base context of a ContextWrapper, or null at its end.
 */
public final class ContextUnwrapper implements Callback1 {
    public final int kind;

    public ContextUnwrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
    }
}
