/*
 * Exposes the view-model component's Builder under the generic ViewModelComponentBuilder type.
 */
package app.evdaza;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

interface EvdazaTvApplication_HiltComponents$ViewModelCBuilderModule {
  ViewModelComponentBuilder bind(EvdazaTvApplication_HiltComponents$ViewModelC.Builder builder);
}
