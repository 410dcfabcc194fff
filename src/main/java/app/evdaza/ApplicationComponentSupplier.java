/*
 * Supplies the app's root component: get() wraps the stored application in an
 * ApplicationContextModule and passes it to the root builder, which returns a SingletonCImpl.
 */
package app.evdaza;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Builds the singleton component for the application when ApplicationComponentManager first asks
 * for it.
 */
public final class ApplicationComponentSupplier implements ComponentSupplier {
  public final EvdazaTvApplication application;

  public ApplicationComponentSupplier(EvdazaTvApplication application) {
    this.application = application;
  }

  @Override
  public Object get() {
    // Each call builds a new root component, so the caller has to keep the first result for the
    // singletons to stay shared.
    return DaggerEvdazaTvApplication_HiltComponents_SingletonC.builder()
        .applicationContextModule(new ApplicationContextModule(application))
        .build();
  }
}
