/*
 * Scopes a view created under an activity. It stores the singleton, retained and activity
 * components it was given and drops the View argument. It defines no members beyond those three
 * references, so it only marks where the view sits in the component tree.
 */
package app.evdaza;

import android.view.View;

/**
 * The component of a view created in an activity; it binds nothing of its own.
 */
public final class DaggerEvdazaTvApplication_HiltComponents_SingletonC$ViewCImpl
    extends EvdazaTvApplication_HiltComponents$ViewC {
  public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  public DaggerEvdazaTvApplication_HiltComponents_SingletonC$ViewCImpl(
      DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, View view) {
    // Only the ancestor components are stored; the View parameter is not kept.
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }
}
