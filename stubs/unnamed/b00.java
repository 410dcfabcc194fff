// Stands for androidx.activity.ComponentActivity under its shrunk name, keeping the members the app's
// activity reads: j, the context-aware helper whose listeners run once the activity has a context
// (Hilt injects through it), z, the lazily made default view-model factory, and c(), which answers
// getDefaultViewModelProviderFactory.
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public class b00 extends ComponentActivity implements r44, l31 {
    public final ContextHelper j = new ContextHelper();
    public final Lazy<ViewModelProvider.Factory> z = LazyKt.lazy(this::baseFactory);

    public b00() {
        addOnContextAvailableListener(context -> j.dispatch(this, context));
    }

    private ViewModelProvider.Factory baseFactory() {
        return super.getDefaultViewModelProviderFactory();
    }

    public ViewModelProvider.Factory c() {
        return z.getValue();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c();
    }
}
