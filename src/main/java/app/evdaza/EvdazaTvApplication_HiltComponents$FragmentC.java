/*
 * Abstract fragment-scoped component that supplies the default fragment view-model factories and
 * the builder for views inside fragments. Its Builder adds nothing to FragmentComponentBuilder.
 */
package app.evdaza;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class EvdazaTvApplication_HiltComponents$FragmentC implements FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
    GeneratedComponent {
  public interface Builder extends FragmentComponentBuilder {
  }
}
