/*
 * Exposes the fragment component's Builder under the generic FragmentComponentBuilder type.
 */
package app.evdaza;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

interface EvdazaTvApplication_HiltComponents$FragmentCBuilderModule {
  FragmentComponentBuilder bind(EvdazaTvApplication_HiltComponents$FragmentC.Builder builder);
}
