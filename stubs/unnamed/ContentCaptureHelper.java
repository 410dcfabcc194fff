// Stands for androidx.core's ViewCompat.getContentCaptureSession(view) (API 29+).
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureHelper {
    private ContentCaptureHelper() {
    }

    /**
     * Unlike ViewCompat, which returns a ContentCaptureSessionCompat and gives null below API 29,
     * this stub returns the platform session without checking the API level.
     */
    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }
}
