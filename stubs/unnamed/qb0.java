// Stands for Compose UI's span-style encoder (EncodeHelper) under its shrunk name: writes into the
// parcel a; c a byte, d a float, e a packed TextUnit.
package unnamed;

import android.os.Parcel;

public class qb0 {
    public Parcel a;

    public void c(byte value) {
        a.writeByte(value);
    }

    public void d(float value) {
        a.writeFloat(value);
    }

    public void e(long textUnit) {
        a.writeLong(textUnit);
    }
}
