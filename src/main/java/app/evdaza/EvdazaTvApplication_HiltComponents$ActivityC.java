/*
 * Abstract activity-scoped component. It combines the MainActivity injector with entry points for
 * default view-model factories, fragment and view component builders, and activity-level
 * view-model creation. The nested Builder adds no methods and is the type
 * ActivityComponentBuilderImpl implements.
 */
package app.evdaza;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class EvdazaTvApplication_HiltComponents$ActivityC implements MainActivity_GeneratedInjector,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint,
    GeneratedComponent {
  public interface Builder extends ActivityComponentBuilder {
  }
}
