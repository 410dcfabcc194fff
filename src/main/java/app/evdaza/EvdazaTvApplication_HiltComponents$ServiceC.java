/*
 * Abstract service-scoped component that adds the TvPlaybackService injector to the standard
 * service component; its Builder is empty.
 */
package app.evdaza;

import app.evdaza.playback.TvPlaybackService_GeneratedInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

public abstract class EvdazaTvApplication_HiltComponents$ServiceC implements TvPlaybackService_GeneratedInjector,
    ServiceComponent,
    GeneratedComponent {
  public interface Builder extends ServiceComponentBuilder {
  }
}
