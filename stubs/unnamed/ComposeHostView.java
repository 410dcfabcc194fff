// Stands for Jetpack Compose's ComposeView (with AndroidComposeView's root composition locals): a
// FrameLayout that, once attached to a window, composes its content into child views with the
// stand-in composer, and disposes the composition when detached.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

/**
 * The context passed to setParentCompositionContext is kept but never read in this stub, while
 * Compose's ComposeView builds its composition under that parent.
 */
public class ComposeHostView extends FrameLayout {
    private ComposeLambda content;
    private Object parentContext;
    private y10 composer;

    public ComposeHostView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
        this.parentContext = parent;
    }

    public void setContent(ComposeLambda content) {
        this.content = content;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    /** The composer of the current composition (null before attaching). */
    public y10 getComposer() {
        return composer;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null) {
            compose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composer != null) {
            composer.dispose();
            composer = null;
            removeAllViews();
        }
    }

    private void compose() {
        if (composer == null) {
            Context context = getContext();
            LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(this);
            ViewModelStoreOwner storeOwner = ViewTreeViewModelStoreOwner.get(this);
            SavedStateRegistryOwner savedStateOwner = ViewTreeSavedStateRegistryOwner.get(this);
            // Configuration is read once, when the composer is made; Compose's LocalConfiguration
            // follows later configuration changes.
            lm2 locals = new lm2().plus(new Object[]{
                    AndroidLocals.localContext.provides(context),
                    AndroidLocals.localConfiguration.provides(context.getResources().getConfiguration()),
                    AndroidLocals.localView.provides(this),
                    AndroidLocals.localLifecycleOwner.provides(lifecycleOwner),
                    AndroidLocals.localViewModelStoreOwner.provides(storeOwner),
                    AndroidLocals.localSavedStateRegistryOwner.provides(savedStateOwner),
                    AndroidLocals.localUriHandler.provides(new e34(context))});
            composer = new y10(context, new UiNode(this), locals);
        }
        composer.setContent(content);
    }
}
