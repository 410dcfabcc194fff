/*
 * Gathers the fragment that a fragment-scoped Hilt component needs, then builds that component
 * from it and from the singleton, retained-activity and activity components passed to the
 * constructor. fragment() must be called before build(), which checks the field through
 * CommonUtils.checkBuilderRequirement.
 */
package app.evdaza;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

import unnamed.CommonUtils;
import androidx.fragment.app.Fragment;

public final class EvdazaFragmentComponentBuilder implements EvdazaTvApplication_HiltComponents$FragmentC.Builder {

    public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    /**
     * Set only by fragment(); unlike the service and view builders, the setter stores its argument
     * without Objects.requireNonNull.
     */
    private Fragment fragment;

    @Override
    public final FragmentComponent build() {
        // The fragment must have been supplied through fragment() before building
        CommonUtils.checkBuilderRequirement(
            fragment, Fragment.class
        );
        return new DaggerEvdazaTvApplication_HiltComponents_SingletonC$FragmentCImpl(
            singletonCImpl,
            activityRetainedCImpl,
            activityCImpl,
            fragment);
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public EvdazaFragmentComponentBuilder(
        DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
        DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
        DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl
    ) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }
}
