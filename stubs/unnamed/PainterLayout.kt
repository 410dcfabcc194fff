// Stand-in for Compose UI's layout and draw internals under the names the app's compiled painter
// node (ScaleLayoutModifier) uses: the layout/draw node kinds, measurables and their placeables,
// the measure scope's layout(...), Constraints (ConstraintsUtil, ConstraintsFactory), packed sizes
// (SizeUtil, ResultKt; ResultKt.ItemRow is the app's row of genre links), ContentScale, Alignment (BoxAlignment), Painter (ImagePainter) and the draw
// scope with its canvas transform.
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/** A layout modifier node: measures its child and answers intrinsic queries. */
interface MeasureNode {
    fun measure(context: MeasureContext, measurable: MeasurableNode, constraints: Long): LayoutResult

    fun minIntrinsicWidth(scope: IntrinsicScope, measurable: MeasurableNode, height: Int): Int

    fun minIntrinsicHeight(scope: IntrinsicScope, measurable: MeasurableNode, width: Int): Int

    fun maxIntrinsicWidth(scope: IntrinsicScope, measurable: MeasurableNode, height: Int): Int

    fun maxIntrinsicHeight(scope: IntrinsicScope, measurable: MeasurableNode, width: Int): Int
}

/** A draw modifier node. */
interface DrawNode {
    fun draw(scope: DrawingScope)
}

/** Where intrinsic queries are asked (its layout direction). */
open class IntrinsicScope(@JvmField val layoutDirection: Int = android.util.LayoutDirection.LTR)

/** A child that can be measured: its intrinsic sizes and a measure that makes a placeable. */
interface MeasurableNode {
    fun minIntrinsicWidth(height: Int): Int

    fun minIntrinsicHeight(width: Int): Int

    fun maxIntrinsicWidth(height: Int): Int

    fun maxIntrinsicHeight(width: Int): Int

    fun measure(constraints: Long): MeasuredItem
}

/** A measured child: its size and where it was placed. */
class MeasuredItem(@JvmField val width: Int, @JvmField val height: Int) {
    @JvmField
    var x = 0

    @JvmField
    var y = 0

    @JvmField
    var placed = false

    fun place(x: Int, y: Int) {
        this.x = x
        this.y = y
        placed = true
    }
}

/** A layout's result: its size, alignment lines and how it places its children. */
class LayoutResult(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val alignmentLines: Map<*, *>,
    @JvmField val placement: PlaceAction,
) {
    fun placeChildren() {
        placement.run()
    }

    /** As a text layout result (TextLayoutResult): its paragraphs, and a root position made local. */
    @JvmField var paragraphs: ParagraphSet? = null

    fun toLocal(position: Long): Long = position
}

/** The measure scope. */
open class MeasureContext : IntrinsicScope() {
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placement: PlaceAction): LayoutResult =
        LayoutResult(width, height, alignmentLines, placement)
}


/** Placement lambdas: kind 1 places the placeable at the origin. */
class PlaceAction(@JvmField val placeable: MeasuredItem, @JvmField val kind: Int) : Runnable {
    override fun run() {
        placeable.place(0, 0)
    }
}

/**
 * Constraints packed in a Long: min width, max width, min height, max height, 16 bits each (0xFFFF
 * is unbounded).
 */
object ConstraintsUtil {
    const val INFINITY = Int.MAX_VALUE
    private const val UNBOUNDED = 0xFFFF

    @JvmStatic
    fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        fun field(value: Int): Long = (if (value == INFINITY) UNBOUNDED else min(value, UNBOUNDED - 1)).toLong()
        return (field(minWidth) shl 48) or (field(maxWidth) shl 32) or (field(minHeight) shl 16) or field(maxHeight)
    }

    private fun field(constraints: Long, shift: Int): Int {
        val value = ((constraints ushr shift) and 0xFFFF).toInt()
        return if (value == UNBOUNDED) INFINITY else value
    }

    @JvmStatic
    fun minWidth(constraints: Long): Int = field(constraints, 48)

    @JvmStatic
    fun maxWidth(constraints: Long): Int = field(constraints, 32)

    @JvmStatic
    fun minHeight(constraints: Long): Int = field(constraints, 16)

    @JvmStatic
    fun maxHeight(constraints: Long): Int = field(constraints, 0)

    @JvmStatic
    fun hasBoundedWidth(constraints: Long): Boolean = maxWidth(constraints) != INFINITY

    @JvmStatic
    fun hasBoundedHeight(constraints: Long): Boolean = maxHeight(constraints) != INFINITY

    @JvmStatic
    fun hasFixedWidth(constraints: Long): Boolean = minWidth(constraints) == maxWidth(constraints)

    @JvmStatic
    fun hasFixedHeight(constraints: Long): Boolean = minHeight(constraints) == maxHeight(constraints)

    /** Constraints.copy with default arguments: mask bit n keeps the n-th field of [constraints]. */
    @JvmStatic
    fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long = pack(
        if (mask and 1 != 0) minWidth(constraints) else minWidth,
        if (mask and 2 != 0) maxWidth(constraints) else maxWidth,
        if (mask and 4 != 0) minHeight(constraints) else minHeight,
        if (mask and 8 != 0) maxHeight(constraints) else maxHeight,
    )
}

object ConstraintsFactory {
    /**
     * Constraints(...) with default arguments (0 minimums, unbounded maximums): with mask 13 only
     * the max width ([first]) is given, with mask 7 only the max height ([second]).
     */
    @JvmStatic
    fun create(first: Int, second: Int, mask: Int): Long = ConstraintsUtil.pack(
        0,
        if (mask and 2 == 0) first else ConstraintsUtil.INFINITY,
        0,
        if (mask and 8 == 0) second else ConstraintsUtil.INFINITY,
    )

    @JvmStatic
    fun constrainWidth(width: Int, constraints: Long): Int =
        width.coerceIn(ConstraintsUtil.minWidth(constraints), ConstraintsUtil.maxWidth(constraints))

    @JvmStatic
    fun constrainHeight(height: Int, constraints: Long): Int =
        height.coerceIn(ConstraintsUtil.minHeight(constraints), ConstraintsUtil.maxHeight(constraints))
}

/** Sizes packed as two floats (width high, height low); [UNSPECIFIED] is the unspecified size. */
object SizeUtil {
    const val UNSPECIFIED = 9205357640488583168L

    @JvmStatic
    fun width(size: Long): Float = Float.fromBits((size ushr 32).toInt())

    @JvmStatic
    fun height(size: Long): Float = Float.fromBits(size.toInt())

    @JvmStatic
    fun isEmpty(size: Long): Boolean = width(size) <= 0f || height(size) <= 0f
}

object ResultKt {
    @JvmStatic
    fun packSize(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

    /** The app's detail-page row of genre links under this merged holder's name (ItemRowLayout.renderRow). */
    @JvmStatic
    fun ItemRow(items: List<*>?, onClick: Callback1, modifier: UiModifier?, composer: UiComposer, changed: Int) =
        ItemRowLayout.renderRow(items, onClick, modifier, composer, changed)
}

/** ContentScale: the scale factor (two floats packed) that fits a source size into a destination. */
class ContentScale(@JvmField val kind: Int) {
    fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        val sx = SizeUtil.width(dstSize) / SizeUtil.width(srcSize)
        val sy = SizeUtil.height(dstSize) / SizeUtil.height(srcSize)
        return when (kind) {
            FIT -> min(sx, sy).let { ResultKt.packSize(it, it) }
            CROP -> max(sx, sy).let { ResultKt.packSize(it, it) }
            INSIDE -> min(1f, min(sx, sy)).let { ResultKt.packSize(it, it) }
            NONE -> ResultKt.packSize(1f, 1f)
            else -> ResultKt.packSize(sx, sy)
        }
    }

    companion object {
        const val FIT = 0
        const val CROP = 1
        const val FILL_BOUNDS = 2
        const val INSIDE = 3
        const val NONE = 4

        @JvmField
        val Fit = ContentScale(FIT)

        @JvmField
        val Crop = ContentScale(CROP)

        @JvmField
        val FillBounds = ContentScale(FILL_BOUNDS)
    }
}

/** A bias alignment: -1 start/top, 0 centre, 1 end/bottom (mirrored for right-to-left). */
class BoxAlignment(@JvmField val horizontalBias: Float, @JvmField val verticalBias: Float) {
    /** Where content of [size] goes in [space] (both two ints packed), as a packed offset. */
    fun align(size: Long, space: Long, layoutDirection: Int): Long {
        val centerX = ((space ushr 32).toInt() - (size ushr 32).toInt()) / 2f
        val centerY = (space.toInt() - size.toInt()) / 2f
        val bias = if (layoutDirection == android.util.LayoutDirection.RTL) -horizontalBias else horizontalBias
        val x = (centerX * (1 + bias)).roundToInt()
        val y = (centerY * (1 + verticalBias)).roundToInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }

    companion object {
        @JvmField
        val Center = BoxAlignment(0f, 0f)
    }
}

/** The canvas transform of a draw scope; [dx], [dy] is the translation so far. */
open class DrawTransform(private val canvas: Canvas?) {
    @JvmField
    var dx = 0f

    @JvmField
    var dy = 0f

    fun translate(x: Float, y: Float) {
        dx += x
        dy += y
        canvas?.translate(x, y)
    }
}

open class DrawContext(@JvmField val transform: Any)

/** The draw scope's canvas: its size (packed floats) and draw context. */
class CanvasDrawState(@JvmField val canvas: Canvas?, private val size: Long) {
    @JvmField
    val drawContext = DrawingContext(canvas, size, DrawTransformer(canvas))

    fun size(): Long = size
}

/** A content draw scope: the canvas and the node's own content ([content] draws it). */
class DrawingScope(
    canvas: Canvas?,
    size: Long,
    private val layoutDirection: Int,
    private val content: Runnable?,
) {
    @JvmField
    val canvasState = CanvasDrawState(canvas, size)

    /** The same canvas as a canvas draw scope (its draw context, transform and drawing). */
    @JvmField
    val canvasScope = CanvasScope(canvas, SizeUtil.width(size), SizeUtil.height(size), android.content.res.Resources.getSystem().displayMetrics.density)

    fun getLayoutDirection(): Int = layoutDirection

    fun drawContent() {
        content?.run()
    }
}

/** A painter of one solid colour; with no [intrinsic] size it fills whatever it is given. */
open class ImagePainter(@JvmField val color: Int, @JvmField val intrinsic: Long = SizeUtil.UNSPECIFIED) {
    fun intrinsicSize(): Long = intrinsic

    fun draw(scope: DrawingScope, size: Long, alpha: Float, colorFilter: Any?) {
        val canvas = scope.canvasState.canvas ?: return
        val paint = Paint().apply {
            color = this@ImagePainter.color
            this.alpha = (alpha * 255).roundToInt()
        }
        canvas.drawRect(0f, 0f, SizeUtil.width(size), SizeUtil.height(size), paint)
    }
}
