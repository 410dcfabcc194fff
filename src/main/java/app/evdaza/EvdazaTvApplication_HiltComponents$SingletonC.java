/*
 * Abstract root component for the whole application. It injects the Application, serves as
 * AppEntryPoint, and provides the entry points for building activity-retained and service
 * components.
 */
package app.evdaza;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import unnamed.AppEntryPoint;
import unnamed.ContentRepository;
import unnamed.LocalDatabase;

public abstract class EvdazaTvApplication_HiltComponents$SingletonC implements EvdazaTvApplication_GeneratedInjector,
    AppEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    SingletonComponent,
    GeneratedComponent {
  /**
   * Both accessors override AppEntryPoint. Code outside the injection graph can use them to obtain
   * the LocalDatabase and ContentRepository from this component.
   */
  @Override
  public abstract LocalDatabase contentItemDao();

  @Override
  public abstract ContentRepository contentRepository();
}
