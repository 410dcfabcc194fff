/*
 * Exposes the service component's Builder under the generic ServiceComponentBuilder type.
 */
package app.evdaza;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

interface EvdazaTvApplication_HiltComponents$ServiceCBuilderModule {
  ServiceComponentBuilder bind(EvdazaTvApplication_HiltComponents$ServiceC.Builder builder);
}
