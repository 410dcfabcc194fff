/*
 * Abstract view-scoped component with nothing beyond the library's ViewComponent, plus an empty
 * Builder.
 */
package app.evdaza;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

public abstract class EvdazaTvApplication_HiltComponents$ViewC implements ViewComponent,
    GeneratedComponent {
  public interface Builder extends ViewComponentBuilder {
  }
}
