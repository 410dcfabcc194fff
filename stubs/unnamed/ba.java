// Stands for Jetpack Compose's AndroidImageBitmap under its shrunk name: a is the Android bitmap.
package unnamed;

import android.graphics.Bitmap;

public final class ba {
    public final Bitmap a;

    public ba(Bitmap bitmap) {
        this.a = bitmap;
    }
}
