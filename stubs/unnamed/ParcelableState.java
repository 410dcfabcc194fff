// Stands for androidx.customview's AbsSavedState read back from a parcel (the superclass state and
// the class loader it was read with).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableState implements Parcelable {
    public final Parcelable superState;

    public ParcelableState(Parcel source, ClassLoader loader) {
        this.superState = source.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }
}
