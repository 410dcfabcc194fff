/*
 * Abstract component that survives activity recreation. It exposes the entry point for building
 * activity components and the retained-lifecycle entry point. Its empty Builder is what
 * ActivityRetainedComponentBuilderImpl implements.
 */
package app.evdaza;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class EvdazaTvApplication_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {
  public interface Builder extends ActivityRetainedComponentBuilder {
  }
}
