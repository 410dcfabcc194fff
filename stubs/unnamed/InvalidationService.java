// Stands for Room's IMultiInstanceInvalidationService (AIDL) under the names the decompiled
// multi-instance client uses: a client registers its callback by database name and broadcasts the
// tables it invalidated to the other instances.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.room.IMultiInstanceInvalidationService;

public interface InvalidationService extends IInterface {
    String DESCRIPTOR = IMultiInstanceInvalidationService.DESCRIPTOR;

    /** Registers the callback for the database name; returns the client id. */
    int register(TrackIdsCallback callback, String name) throws RemoteException;

    void broadcastInvalidation(int clientId, String[] tables) throws RemoteException;
}
