/*
 * Static one-line wrappers over Android platform APIs, so callers reach each one through a single
 * method. They cover grapheme segment finding, casting to SegmentFinder, reporting an upload read
 * and adding visible line bounds to a cursor anchor builder.
 */
package unnamed;

import android.net.http.UploadDataSink;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class AndroidTextCompat {
    public static GraphemeClusterSegmentFinder createGraphemeClusterSegmentFinder(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    public static SegmentFinder asSegmentFinder(Object obj) {
        // Throws ClassCastException when obj is not a SegmentFinder.
        return (SegmentFinder) obj;
    }

    public static void noop() {
    }

    public static void markReadSucceeded(UploadDataSink uploadDataSink) {
        // The false argument tells the sink that the chunk just read is not the final one.
        uploadDataSink.onReadSucceeded(false);
    }

    public static void addLineBounds(CursorAnchorInfo.Builder builder, float f, float f2, float f3, float f4) {
        // Arguments go through in left, top, right, bottom order.
        builder.addVisibleLineBounds(f, f2, f3, f4);
    }
}
