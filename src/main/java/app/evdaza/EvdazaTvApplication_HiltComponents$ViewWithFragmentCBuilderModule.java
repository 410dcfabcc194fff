/*
 * Binds the view-with-fragment component's Builder so requests for
 * ViewWithFragmentComponentBuilder receive it.
 */
package app.evdaza;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

interface EvdazaTvApplication_HiltComponents$ViewWithFragmentCBuilderModule {
  ViewWithFragmentComponentBuilder bind(
      EvdazaTvApplication_HiltComponents$ViewWithFragmentC.Builder builder);
}
