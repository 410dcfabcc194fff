// Stands for Room's IMultiInstanceInvalidationCallback (AIDL) under the names the decompiled
// multi-instance client uses: the service hands it the tables another instance invalidated.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.room.IMultiInstanceInvalidationCallback;

public interface TrackIdsCallback extends IInterface {
    String DESCRIPTOR = IMultiInstanceInvalidationCallback.DESCRIPTOR;

    void updateTrackIds(String[] tables) throws RemoteException;
}
