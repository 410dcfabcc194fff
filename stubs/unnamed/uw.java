// Stands for Compose UI's ClipEntry under its shrunk name: the platform ClipData it carries.
package unnamed;

import android.content.ClipData;

public class uw {
    public final ClipData a;

    public uw(ClipData clipData) {
        this.a = clipData;
    }
}
