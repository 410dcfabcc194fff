/*
 * Abstract component for views hosted inside a fragment; it adds nothing to
 * ViewWithFragmentComponent, and its Builder is empty.
 */
package app.evdaza;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

public abstract class EvdazaTvApplication_HiltComponents$ViewWithFragmentC implements ViewWithFragmentComponent,
    GeneratedComponent {
  public interface Builder extends ViewWithFragmentComponentBuilder {
  }
}
