// Stands for androidx.core's AccessibilityNodeInfoCompat under its shrunk name: a is the wrapped info.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public class f4 {
    public final AccessibilityNodeInfo a;

    public f4(AccessibilityNodeInfo info) {
        this.a = info;
    }
}
