/*
 * Binds the activity component's Builder to the generic ActivityComponentBuilder type that library
 * code requests.
 */
package app.evdaza;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

interface EvdazaTvApplication_HiltComponents$ActivityCBuilderModule {
  ActivityComponentBuilder bind(EvdazaTvApplication_HiltComponents$ActivityC.Builder builder);
}
