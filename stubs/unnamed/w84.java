// Stands for an R8-merged holder under its shrunk name: l is hilt-navigation-compose's
// hiltViewModelFactory (Hilt's view-model factory for the owner, over the owner's default one),
// p is Modifier.focusRequester.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public final class w84 {
    private w84() {
    }

    public static n44 l(r44 owner, UiComposer composer) {
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ViewModelProvider.Factory delegate = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                : new ViewModelProvider.NewInstanceFactory();
        if (context instanceof Activity) {
            return new n44(HiltViewModelFactory.createInternal((Activity) context, delegate));
        }
        return new n44(delegate);
    }

    public static v22 p(v22 modifier, bw0 focusRequester) {
        return v22.of(CombinedModifier.combine(modifier,
                new ViewModifier(ViewModifier.FOCUSABLE, 0f, 0f, 0f, 0f, 0L, focusRequester)));
    }
}
