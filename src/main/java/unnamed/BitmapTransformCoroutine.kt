/*
 * Runs a list of image transformations over a loaded result's bitmap and wraps the final bitmap in
 * a new BitmapDrawable. The source bitmap is reused if its config is allowed. Otherwise the
 * drawable is redrawn through convertToBitmap with the request options. Listener start and end
 * events surround the chain.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

private suspend fun List<ImageTransformation>.applyAll(
    result: TransformResult,
    options: RequestOptions,
    eventListener: LoadEventListener,
    request: LoadRequest,
): TransformResult {
    val drawable = result.drawable
    val start = if (drawable is BitmapDrawable) {
        val input = drawable.bitmap
        // A bitmap that reports no config is checked as if it were ARGB_8888.
        val config = input.config ?: Bitmap.Config.ARGB_8888

        if (config in VALID_TRANSFORMATION_CONFIGS) input
        else convertToBitmap(drawable, options.config, options.size, options.scale, options.allowInexactSize)
    } else {
        convertToBitmap(drawable, options.config, options.size, options.scale, options.allowInexactSize)
    }

    eventListener.onTransformStart(request, start)
    var output = start
    for (index in indices) {
        output = this[index].transform(output, options.size)
        // This checks for cancellation after each step, so a cancelled coroutine throws here
        // instead of running the remaining transforms.
        coroutineContext.ensureActive()
    }
    eventListener.onTransformEnd(request, output)

    // Only the drawable is replaced; the sampling flag, data source and disk cache key come from
    // the input result.
    return TransformResult(
        BitmapDrawable(request.context.resources, output),
        result.isSampled,
        result.dataSource,
        result.diskCacheKey,
    )
}
