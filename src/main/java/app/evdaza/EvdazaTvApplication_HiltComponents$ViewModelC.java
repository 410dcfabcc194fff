/*
 * Abstract component created per view model. It exposes the entry point HiltViewModelFactory uses
 * to look up view-model factories, and its Builder is empty.
 */
package app.evdaza;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class EvdazaTvApplication_HiltComponents$ViewModelC implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {
  public interface Builder extends ViewModelComponentBuilder {
  }
}
