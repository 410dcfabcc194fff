/*
 * Scopes one fragment below an activity component. It keeps its three ancestor components but not
 * the fragment passed in. View-model factory requests are delegated to the activity component, and
 * view-with-fragment builders receive this component as their fragment parent.
 */
package app.evdaza;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The component of one fragment. The app has no fragments of its own; it shares the activity's
 * view-model factory and builds view-with-fragment components.
 */
public final class DaggerEvdazaTvApplication_HiltComponents_SingletonC$FragmentCImpl
    extends EvdazaTvApplication_HiltComponents$FragmentC {
  public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * Self-reference passed to viewWithFragmentComponentBuilder as the new component's fragment
   * parent.
   */
  public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = this;

  public DaggerEvdazaTvApplication_HiltComponents_SingletonC$FragmentCImpl(
      DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      Fragment fragment) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Because of this delegation, a fragment and its activity list the same view-model classes.
    // Each call still yields a new factory object.
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    // Each call returns a new builder, and view() has to be called on it before build().
    return new DaggerEvdazaTvApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder(singletonCImpl,
        activityRetainedCImpl, activityCImpl, fragmentCImpl);
  }
}
