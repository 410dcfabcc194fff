// Stands for Room's IMultiInstanceInvalidationService.Stub.Proxy: calls the invalidation service
// in another process through its binder.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InvalidationServiceProxy implements InvalidationService {
    /**
     * Set by the caller after construction, unlike Room's proxy, which gets its binder through its
     * constructor; until set, asBinder returns null and both calls fail.
     */
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public int register(TrackIdsCallback callback, String name) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongInterface(callback);
            data.writeString(name);
            binder.transact(InvalidationServiceStub.CODE, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void broadcastInvalidation(int clientId, String[] tables) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(clientId);
            data.writeStringArray(tables);
            binder.transact(InvalidationServiceStub.BROADCAST, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
