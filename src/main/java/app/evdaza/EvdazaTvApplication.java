/*
 * Injects the application's own dependencies once through a component manager fed by an
 * ApplicationComponentSupplier. It then records the application context and a computed fingerprint
 * in static fields of NavHostRoute. A non-null appContext acts as a per-process guard, so later
 * onCreate calls skip the fingerprint step. Any exception during that step is logged, and startup
 * carries on.
 */
package app.evdaza;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.NavHostRoute;

public final class EvdazaTvApplication extends Application implements GeneratedComponentManagerHolder {
    public boolean injected = false;

    public final ApplicationComponentManager applicationComponentManager =
            new ApplicationComponentManager(new ApplicationComponentSupplier(this));

    /**
     * The injected flag limits injection to a single run, but super.onCreate is called on every
     * call. The framework's onCreate is therefore reached from here, not from onCreate below.
     */
    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((EvdazaTvApplication_GeneratedInjector) applicationComponentManager.generatedComponent())
                    .injectEvdazaTvApplication((EvdazaTvApplication) UnsafeCasts.unsafeCast(this));
        }
        super.onCreate();
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        return applicationComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return applicationComponentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        injectOnce();
        // The device fingerprint is set up only once per process.
        if (NavHostRoute.appContext != null) {
            return;
        }
        try {
            Context applicationContext = getApplicationContext();
            // appContext is assigned before the fingerprint is computed. If computeFingerprint
            // throws, later onCreate calls still see a non-null context and do not retry.
            NavHostRoute.appContext = applicationContext;
            NavHostRoute.fingerprint = NavHostRoute.computeFingerprint(applicationContext);
            Log.d("DeviceFingerprint", "Fingerprint initialised");
        } catch (Exception e) {
            Log.e("DeviceFingerprint", "Fingerprint init failed", e);
        }
    }
}
