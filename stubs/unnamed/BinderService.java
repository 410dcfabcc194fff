// Stand-in for an AIDL service interface under the name the app uses: Android's IInterface (asBinder).
package unnamed;

import android.os.IInterface;

public interface BinderService extends IInterface {
}
