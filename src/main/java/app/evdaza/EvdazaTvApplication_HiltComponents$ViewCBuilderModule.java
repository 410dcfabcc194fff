/*
 * Makes the view component's Builder available as a ViewComponentBuilder.
 */
package app.evdaza;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;

interface EvdazaTvApplication_HiltComponents$ViewCBuilderModule {
  ViewComponentBuilder bind(EvdazaTvApplication_HiltComponents$ViewC.Builder builder);
}
