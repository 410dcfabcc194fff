/*
 * Collects the one View that a view-with-fragment component needs. The fragment component creates
 * this builder with its ancestors. Callers then pass the view to view() and call build(), which
 * checks that the view was set and constructs a ViewWithFragmentCImpl with all four parents.
 */
package app.evdaza;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import java.util.Objects;

import unnamed.CommonUtils;

/**
 * Collects the View for one ViewWithFragmentCImpl under a fragment component.
 */
public final class DaggerEvdazaTvApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder
    implements EvdazaTvApplication_HiltComponents$ViewWithFragmentC.Builder {
  public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

  /**
   * Null until view() is called, and build() reads it.
   */
  public View view;

  public DaggerEvdazaTvApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder(
      DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      DaggerEvdazaTvApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragmentCImpl = fragmentCImpl;
  }

  @Override
  public ViewWithFragmentComponentBuilder view(View view) {
    // A null view fails here at once rather than later at build().
    this.view = Objects.requireNonNull(view);
    // Returns this so that view() and build() can be chained.
    return this;
  }

  @Override
  public ViewWithFragmentComponent build() {
    // Guards the order of calls: calling build() before view() is caught here instead of producing
    // a component without its view.
    CommonUtils.checkBuilderRequirement(this.view, View.class);
    // Each build() makes a new component. The builder can be reused, and it keeps the last view it
    // was given.
    return new DaggerEvdazaTvApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(singletonCImpl,
        activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
  }
}
