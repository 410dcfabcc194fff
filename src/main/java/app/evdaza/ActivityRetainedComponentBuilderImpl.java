/*
 * Collects the SavedStateHandleHolder needed by the activity-retained component and builds that
 * component on the singleton component given to the constructor. savedStateHandleHolder must be
 * called before build. It returns this builder so the calls can be chained.
 */
package app.evdaza;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import java.util.Objects;

import unnamed.Checks;

/**
 * Builds the activity-retained component for the given saved state handle holder.
 */
public final class ActivityRetainedComponentBuilderImpl implements EvdazaTvApplication_HiltComponents$ActivityRetainedC.Builder {
  public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Null until the setter runs; build checks it.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public ActivityRetainedComponentBuilderImpl(
      DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(
      SavedStateHandleHolder arg0) {
    // Rejects null with NullPointerException at set time rather than at build time.
    this.savedStateHandleHolder = Objects.requireNonNull(arg0);
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    // Runs the builder requirement check on the holder before the component is constructed from
    // the singleton component and the holder.
    Checks.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonCImpl,
        savedStateHandleHolder);
  }
}
