// Stands for hilt-navigation-compose's createHiltViewModelFactory under a shrunk holder's name: for a
// navigation entry, Hilt's view-model factory over the entry's default factory (so the entry's
// arguments reach the view model's SavedStateHandle); for any other owner none (its own default).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public final class HttpMessages {
    private HttpMessages() {
    }

    public static ViewModelProvider.Factory createFactory(ViewModelStoreOwner owner, UiComposer composer) {
        if (!(owner instanceof BackStackEntry)) {
            return null;
        }
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return HiltViewModelFactory.createInternal((Activity) context, ((BackStackEntry) owner).getDefaultViewModelProviderFactory());
    }
}
