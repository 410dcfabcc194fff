// Stand-in for Compose text's ParagraphIntrinsics as MaxMeasureSupplier reads it: c() is the widest
// the text gets on one line (max intrinsic width); q its LayoutIntrinsics, whose c() is the widest
// word (min intrinsic width). Measured with Android's text layout.
package unnamed

import android.text.Layout
import android.text.TextPaint

class ParagraphIntrinsics(@JvmField val text: CharSequence, @JvmField val paint: TextPaint) {
    @JvmField
    val q = LayoutIntrinsics(text, paint)

    fun c(): Float = Layout.getDesiredWidth(text, paint)
}

class LayoutIntrinsics(@JvmField val text: CharSequence, @JvmField val paint: TextPaint) {
    fun c(): Float = text.split(' ', '\n', '\t').maxOfOrNull { Layout.getDesiredWidth(it, paint) } ?: 0f
}
