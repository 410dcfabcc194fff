/*
 * Receives remote track-id updates over Binder and hands them to the client's coroutine scope.
 * onTransact checks the interface token, replies with the descriptor for one special code, and for
 * code 1 unmarshals a string array and calls updateTrackIds.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class TrackIdsCallbackStub extends Binder implements TrackIdsCallback {
    public final MultiInstanceInvalidationClient client;

    public TrackIdsCallbackStub(MultiInstanceInvalidationClient multiInstanceInvalidationClient) {
        this.client = multiInstanceInvalidationClient;
        attachInterface(this, TrackIdsCallback.DESCRIPTOR);
    }

    @Override
    public final void updateTrackIds(String[] ids) {
        ids.getClass();
        MultiInstanceInvalidationClient multiInstanceInvalidationClient = this.client;
        // launch returns without waiting, so the Binder thread is freed while the ids are handled
        // in the client's scope.
        ListFactory.launch(multiInstanceInvalidationClient.coroutineScope, null, new SuspendTaskDispatcher(ids, multiInstanceInvalidationClient, null, 17), 3);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = TrackIdsCallback.DESCRIPTOR;
        // Only codes in this range must carry the interface token; enforceInterface throws
        // SecurityException when it does not match.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        }
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        updateTrackIds(data.createStringArray());
        return true;
    }
}
