package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.evdaza.MainActivity;
import app.evdaza.MainActivity_GeneratedInjector;

/**
 * Injects MainActivity's members once the activity has a context (the step Hilt's generated base
 * activity registers in its constructor). Runs the injection only once.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final MainActivity activity;

    public ContextAvailableListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MainActivity mainActivity = activity;
        if (!mainActivity.injected) {
            mainActivity.injected = true;
            ((MainActivity_GeneratedInjector) mainActivity.generatedComponent()).injectMainActivity(mainActivity);
        }
    }
}
