/*
 * Scopes a view created inside a fragment. It keeps the singleton, retained, activity and fragment
 * components in final fields and discards the View argument. With no further members, it only
 * marks where that view sits in the component tree.
 */
package app.evdaza;

import android.view.View;

/**
 * The component of a view created with a fragment; it binds nothing of its own.
 */
public final class DaggerEvdazaTvApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl
    extends EvdazaTvApplication_HiltComponents$ViewWithFragmentC {
  public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

  /**
   * Only the four ancestors are stored; the View parameter is dropped.
   */
  public DaggerEvdazaTvApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(
      DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      DaggerEvdazaTvApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl, View view) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragmentCImpl = fragmentCImpl;
  }
}
