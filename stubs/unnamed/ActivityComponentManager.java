// Stands for Hilt's ActivityComponentManager with the saved-state-handle holder steps that Hilt's
// generated activity base runs in onCreate and onDestroy.
package unnamed;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public class ActivityComponentManager extends dagger.hilt.android.internal.managers.ActivityComponentManager {
    private SavedStateHandleHolder savedStateHandleHolder;

    public ActivityComponentManager(Activity activity) {
        super(activity);
    }

    public final void initSavedStateHandleHolders() {
        if (activity.getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(((ComponentActivity) activity).getDefaultViewModelCreationExtras());
            }
        }
    }

    public final void clearSavedStateHandleHolders() {
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
