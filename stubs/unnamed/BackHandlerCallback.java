// Stands for activity-compose's BackHandler callback: an OnBackPressedCallback added to the
// activity's dispatcher while its slot stays in the composition, running the latest onBack.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public final class BackHandlerCallback extends OnBackPressedCallback implements RememberObserver {
    private final ComponentActivity activity;
    public ez0 onBack;

    public BackHandlerCallback(Context context) {
        // The callback starts disabled and nothing here enables it, while BackHandler's callback
        // is enabled by default.
        super(false);
        Context current = context;
        while (current instanceof ContextWrapper && !(current instanceof ComponentActivity)) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        this.activity = current instanceof ComponentActivity ? (ComponentActivity) current : null;
    }

    @Override
    public void handleOnBackPressed() {
        if (onBack != null) {
            onBack.f();
        }
    }

    @Override
    public void onRemembered() {
        if (activity != null) {
            activity.getOnBackPressedDispatcher().addCallback(activity, this);
        }
    }

    @Override
    public void onForgotten() {
        remove();
    }
}
