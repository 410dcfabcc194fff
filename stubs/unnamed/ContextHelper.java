// Stands for androidx.activity's ContextAwareHelper: the activity once it has a context, and the
// listeners told when it gets one.
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextHelper {
    public volatile b00 context;
    public final Set<OnContextAvailableListener> listeners = new CopyOnWriteArraySet<>();

    void dispatch(b00 activity, Context available) {
        context = activity;
        for (OnContextAvailableListener listener : listeners) {
            listener.onContextAvailable(available);
        }
    }
}
