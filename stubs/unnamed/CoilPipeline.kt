// Stand-in for Coil's image pipeline types (Transformation, Options, ImageRequest, EventListener,
// EngineInterceptor.ExecuteResult, DrawableUtils.convertToBitmap) under the names the orphan
// transformation step (BitmapTransformCoroutine.kt) uses; Coil is not served. convertToBitmap draws
// the drawable into a new bitmap of the requested size and config.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlin.math.roundToInt

/** A transformation of the decoded bitmap (Coil's Transformation). */
interface ImageTransformation {
    suspend fun transform(input: Bitmap, size: ImageSize): Bitmap
}

/** A requested size; 0 in a dimension means "as the source". */
class ImageSize(@JvmField val width: Int, @JvmField val height: Int)

/** How the source is fitted into the requested size. */
enum class ImageScale { FILL, FIT }

class RequestOptions(
    @JvmField val config: Bitmap.Config,
    @JvmField val size: ImageSize,
    @JvmField val scale: ImageScale,
    @JvmField val allowInexactSize: Boolean,
)

class LoadRequest(@JvmField val context: Context)

interface LoadEventListener {
    fun onTransformStart(request: LoadRequest, input: Bitmap) {}
    fun onTransformEnd(request: LoadRequest, output: Bitmap) {}
}

class TransformResult(
    @JvmField val drawable: Drawable,
    @JvmField val isSampled: Boolean,
    @JvmField val dataSource: Any?,
    @JvmField val diskCacheKey: String?,
)

/** The bitmap configs a transformation accepts as input. */
val VALID_TRANSFORMATION_CONFIGS: Set<Bitmap.Config> = setOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)

fun convertToBitmap(drawable: Drawable, config: Bitmap.Config, size: ImageSize, scale: ImageScale, allowInexactSize: Boolean): Bitmap {
    val srcWidth = drawable.intrinsicWidth.takeIf { it > 0 } ?: size.width.takeIf { it > 0 } ?: 512
    val srcHeight = drawable.intrinsicHeight.takeIf { it > 0 } ?: size.height.takeIf { it > 0 } ?: 512
    val widthRatio = if (size.width > 0) size.width.toDouble() / srcWidth else 1.0
    val heightRatio = if (size.height > 0) size.height.toDouble() / srcHeight else 1.0
    var multiplier = if (scale == ImageScale.FIT) minOf(widthRatio, heightRatio) else maxOf(widthRatio, heightRatio)
    // An inexact size never upscales.
    if (allowInexactSize) multiplier = multiplier.coerceAtMost(1.0)
    val width = (srcWidth * multiplier).roundToInt().coerceAtLeast(1)
    val height = (srcHeight * multiplier).roundToInt().coerceAtLeast(1)
    if (drawable is BitmapDrawable) {
        val bitmap = drawable.bitmap
        if (bitmap != null && bitmap.config == config && bitmap.width == width && bitmap.height == height) return bitmap
    }
    val output = Bitmap.createBitmap(width, height, config)
    val oldBounds = drawable.copyBounds()
    drawable.setBounds(0, 0, width, height)
    drawable.draw(Canvas(output))
    drawable.bounds = oldBounds
    return output
}
