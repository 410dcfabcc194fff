// Stands for androidx.navigation's NavBackStackEntry: one screen on the back stack with its
// arguments, its own lifecycle, view model store and saved state (so a screen's view models live
// as long as the entry and get a SavedStateHandle).
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.UUID;

public class BackStackEntry implements LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner,
        HasDefaultViewModelProviderFactory, r44, l31 {
    public final String id = UUID.randomUUID().toString();
    public final Destination destination;
    public Bundle arguments;
    private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final SavedStateRegistryController savedState = SavedStateRegistryController.create(this);
    private final android.app.Application application;

    public BackStackEntry(Destination destination, Bundle arguments, android.app.Application application) {
        this.destination = destination;
        this.arguments = arguments;
        this.application = application;
        savedState.performAttach();
        // Restores from null every time, so no saved state comes back, unlike NavBackStackEntry,
        // which restores the bundle it was given.
        savedState.performRestore(null);
        SavedStateHandleSupport.enableSavedStateHandles(this);
        // Starts at CREATED with no host lifecycle to cap it, while NavBackStackEntry keeps its
        // state at or below the host's.
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
    }

    public final Bundle getArguments() {
        return arguments;
    }

    /** Moves the entry's lifecycle; DESTROYED also clears its view models. */
    public final void moveTo(Lifecycle.State state) {
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        lifecycle.setCurrentState(state);
        if (state == Lifecycle.State.DESTROYED) {
            viewModelStore.clear();
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return savedState.getSavedStateRegistry();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new SavedStateViewModelFactory(application, this, arguments);
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        MutableCreationExtras extras = new MutableCreationExtras();
        if (application != null) {
            extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, application);
        }
        extras.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, this);
        extras.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, this);
        if (arguments != null) {
            extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, arguments);
        }
        return extras;
    }

    @Override
    public String toString() {
        return "BackStackEntry(" + destination.getRoute() + ", " + arguments + ")";
    }
}
