/*
 * Builds the ViewModel-scoped component from a SavedStateHandle and a ViewModelLifecycle plus the
 * singleton and retained-activity components; no activity component is involved, unlike the
 * fragment and view builders. Both setters reject null immediately and return this for chaining,
 * and both must run before build().
 */
package app.evdaza;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Objects;

import unnamed.CommonUtils;
import androidx.lifecycle.SavedStateHandle;

public final class EvdazaViewModelComponentBuilder implements EvdazaTvApplication_HiltComponents$ViewModelC.Builder {

    public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public ViewModelLifecycle viewModelLifecycle;

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        savedStateHandle = Objects.requireNonNull(handle);
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        // The SavedStateHandle check runs before the lifecycle check, so when both are missing it
        // is the handle that is reported.
        CommonUtils.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
        CommonUtils.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
        return new DaggerEvdazaTvApplication_HiltComponents_SingletonC$ViewModelCImpl(
                this.singletonCImpl,
                this.activityRetainedCImpl,
                this.savedStateHandle,
                this.viewModelLifecycle);
    }

    public EvdazaViewModelComponentBuilder(
        DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
        DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl
    ) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }
}
