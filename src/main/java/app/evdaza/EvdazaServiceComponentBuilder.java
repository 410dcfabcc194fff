/*
 * Holds the service that a service-scoped Hilt component is built for. service() rejects null at
 * once and returns this for chaining, and build() checks the field again before creating the
 * component with the singleton component.
 */
package app.evdaza;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import java.util.Objects;

import unnamed.CommonUtils;

public final class EvdazaServiceComponentBuilder implements EvdazaTvApplication_HiltComponents$ServiceC.Builder {
    public final DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    /**
     * Stays null until service() is called.
     */
    public Service service;

    @Override
    public final ServiceComponentBuilder service(Service service) {
        this.service = Objects.requireNonNull(service);
        return this;
    }

    @Override
    public final ServiceComponent build() {
        CommonUtils.checkBuilderRequirement(this.service, Service.class);
        return new DaggerEvdazaTvApplication_HiltComponents_SingletonC$ServiceCImpl(this.singletonCImpl, this.service);
    }

    public EvdazaServiceComponentBuilder(DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }
}
