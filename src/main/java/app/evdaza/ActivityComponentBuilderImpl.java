/*
 * Collects the activity that the activity-scoped component needs and builds that component on top
 * of the singleton and activity-retained components passed to the constructor. Callers must call
 * activity before build. The setter returns this same builder, so the two calls chain.
 */
package app.evdaza;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import java.util.Objects;

import unnamed.Checks;

/**
 * Builds the activity component for the activity it is given.
 */
public final class ActivityComponentBuilderImpl implements EvdazaTvApplication_HiltComponents$ActivityC.Builder {
  public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Null until activity is called; build checks it before constructing anything.
   */
  public Activity activity;

  public ActivityComponentBuilderImpl(DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public ActivityComponentBuilder activity(Activity arg0) {
    // A null argument fails here with NullPointerException, so the field never receives null
    // through this setter.
    this.activity = Objects.requireNonNull(arg0);
    return this;
  }

  @Override
  public ActivityComponent build() {
    // Runs the builder requirement check on the activity before the component receives both parent
    // components and the activity.
    Checks.checkBuilderRequirement(activity, Activity.class);
    return new DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityCImpl(singletonCImpl,
        activityRetainedCImpl, activity);
  }
}
