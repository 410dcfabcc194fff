// Stands for an R8-merged holder under its shrunk name: l is hilt-navigation-compose's
// hiltViewModelFactory (Hilt's view-model factory for the owner, over the owner's default one),
// p is Modifier.focusRequester, i Modifier.clip, j and y Coil's image sizing and painter; as a class
// it is kotlin-reflect's DFS node handler (h, g, B).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class w84 {
    protected w84() {
    }

    /** As kotlin-reflect's DFS.AbstractNodeHandler: whether to visit the node's neighbours. */
    public boolean h(Object current) {
        return true;
    }

    /** As DFS.AbstractNodeHandler: after the node's neighbours were visited. */
    public void g(Object current) {
    }

    /** As DFS.AbstractNodeHandler: the walk's result. */
    public abstract Object B();

    /** Modifier.clip(shape): the stand-in's views clip to their bounds already. */
    public static v22 i(v22 modifier, pc3 shape) {
        return modifier;
    }

    /** Coil's Modifier for the content's size: the stand-in's image fills what it is given. */
    public static v22 j(v22 modifier) {
        return modifier;
    }

    /** Coil's rememberAsyncImagePainter(request, loader, onState, ...). */
    public static ni y(j71 request, rw2 imageLoader, gz0 onState, Object filterQuality, o60 contentScale, UiComposer composer, int changed) {
        return new ni(request, imageLoader, onState);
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
