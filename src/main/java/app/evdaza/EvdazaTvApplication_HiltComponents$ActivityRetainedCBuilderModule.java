/*
 * Binds the activity-retained component's Builder so that requests for
 * ActivityRetainedComponentBuilder receive it.
 */
package app.evdaza;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

interface EvdazaTvApplication_HiltComponents$ActivityRetainedCBuilderModule {
  ActivityRetainedComponentBuilder bind(
      EvdazaTvApplication_HiltComponents$ActivityRetainedC.Builder builder);
}
