/*
 * Scopes one retained activity component under the singleton root. The constructor wraps the
 * retained-lifecycle provider in DoubleCheck, so getActivityRetainedLifecycle returns one object
 * for this component's whole life. activityComponentBuilder gives each new activity component this
 * same retained parent.
 */
package app.evdaza;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;

/**
 * Lives as long as the activity's retained view model: it keeps one retained lifecycle and builds
 * the activity components.
 */
public final class DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityRetainedCImpl
    extends EvdazaTvApplication_HiltComponents$ActivityRetainedC {
  public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;

  public final SavedStateHandleHolder savedStateHandleHolder;

  public final dagger.internal.Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

  public DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(
      DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      SavedStateHandleHolder savedStateHandleHolder) {
    this.singletonCImpl = singletonCImpl;
    this.savedStateHandleHolder = savedStateHandleHolder;
    // DoubleCheck caches the first lifecycle it gets, so all callers of
    // getActivityRetainedLifecycle share one instance per retained component.
    this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(
        (dagger.internal.Provider<ActivityRetainedLifecycle>)
            ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory::provideActivityRetainedLifecycle);
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // Every activity component built from here shares this retained component, and with it the one
    // retained lifecycle.
    return new ActivityComponentBuilderImpl(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return provideActivityRetainedLifecycleProvider.get();
  }
}
