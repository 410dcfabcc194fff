/*
 * Builds the view-scoped Hilt component from a View and from the singleton, retained-activity and
 * activity components given to the constructor. view() must run before build(), which checks the
 * field through CommonUtils.checkBuilderRequirement before creating the component.
 */
package app.evdaza;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

import java.util.Objects;

import unnamed.CommonUtils;

public final class EvdazaViewComponentBuilder implements EvdazaTvApplication_HiltComponents$ViewC.Builder {

    public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    /**
     * Stays null until view() succeeds.
     */
    public View view;

    @Override
    public final ViewComponent build() {
        CommonUtils.checkBuilderRequirement(this.view, View.class);
        return new DaggerEvdazaTvApplication_HiltComponents_SingletonC$ViewCImpl(
                this.singletonCImpl,
                this.activityRetainedCImpl,
                this.activityCImpl,
                this.view);
    }

    @Override
    public final ViewComponentBuilder view(View view) {
        // Null is rejected before the field changes, so a view set earlier is kept when this
        // throws.
        Objects.requireNonNull(view);
        this.view = view;
        return this;
    }

    public EvdazaViewComponentBuilder(
        DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
        DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
        DaggerEvdazaTvApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl
    ) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }
}
