/*
 * Holds an IBinder assigned from outside and returns it from asBinder as is.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy implements BinderService {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
