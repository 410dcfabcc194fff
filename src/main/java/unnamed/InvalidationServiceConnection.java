/*
 * Connects the multi-instance invalidation client to its bound service. On connect, it uses the
 * same-process interface when the binder offers one, or otherwise wraps the binder in a proxy. It
 * then stores that interface on the client and registers the client's callback under the client's
 * name, keeping the returned value in version. A RemoteException is only logged, and a disconnect
 * clears the stored interface.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

public final class InvalidationServiceConnection implements ServiceConnection {
   public final MultiInstanceInvalidationClient client;

   public InvalidationServiceConnection(MultiInstanceInvalidationClient client) {
	  this.client = client;
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder service) {
	  int code = InvalidationServiceStub.CODE;
	  IInterface local = service.queryLocalInterface(InvalidationService.DESCRIPTOR);
	  InvalidationService remote;
	  if (local != null && local instanceof InvalidationService) {
		 remote = (InvalidationService)local;
	  } else {
		 InvalidationServiceProxy proxy = new InvalidationServiceProxy();
		 remote = proxy;
		 proxy.binder = service;
	  }

	  MultiInstanceInvalidationClient owner = this.client;
	  owner.pendingTables = remote;
	  try {
		 // Registration runs only after pendingTables is set, so the interface is already
		 // available when the call returns.
		 owner.version = remote.register(owner.callback, owner.name);
	  } catch (RemoteException e) {
		 Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
	  }

   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
	  this.client.pendingTables = null;
   }
}
