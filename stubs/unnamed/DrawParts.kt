// Stands for Compose UI graphics' draw helpers under the names SwitchLambda's draw cases use: a
// solid brush, shape outlines and paths, DrawScope.drawOutline/drawRect on the scope's canvas, and
// the draw-on-top-layer scope of a canvas node.
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

/** A solid colour brush (SolidColor; a FillBrush). */
class PaintBrush(color: Int) : FillBrush(color)

/** A shape's outline as a path. */
class ShapeOutline(@JvmField val path: Path)

/** A node that keeps the outline it drew last. */
class OutlineHolder(@JvmField var outline: ShapeOutline)

/** A node that draws its highlight while either state is true. */
class HighlightNode(@JvmField val primaryState: MutableStateHolder, @JvmField val secondaryState: MutableStateHolder)

object DrawHelpers {
    /** The end of withTransform: the canvas saved before the transform is restored, with its size. */
    @JvmStatic
    fun restoreCanvas(context: DrawingContext, size: Long) {
        context.getCanvas().restore()
        context.setSize(size)
    }

    /** drawOutline(outline, brush, alpha = 1, style = Fill): bit 2 of mask defaults alpha. */
    @JvmStatic
    fun drawOutline(scope: DrawingScope, outline: ShapeOutline, brush: PaintBrush, alpha: Float, style: Any?, mask: Int) {
        val canvas = scope.canvasState.canvas ?: return
        canvas.drawPath(outline.path, brush.paint(if (mask and 4 != 0) 1f else alpha))
    }

    /** drawRect(brush, topLeft, size, alpha, ...): bit 2 defaults topLeft, bit 4 size (the whole scope), bit 8 alpha. */
    @JvmStatic
    fun drawRect(scope: DrawingScope, brush: PaintBrush, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {
        val canvas = scope.canvasState.canvas ?: return
        val origin = if (mask and 2 != 0) 0L else topLeft
        val extent = if (mask and 4 != 0) scope.canvasState.size() else size
        val left = SizeUtil.width(origin)
        val top = SizeUtil.height(origin)
        canvas.drawRect(left, top, left + SizeUtil.width(extent), top + SizeUtil.height(extent), brush.paint(if (mask and 8 != 0) 1f else alpha))
    }
}

/** A path with the colour it is drawn in. */
class ShapePath(@JvmField val path: Path, @JvmField val color: Int)

/** A node drawing a path between two insets, mirrored when flipped (start/end offsets in dp). */
class EdgeDrawNode(@JvmField val flipped: Boolean, @JvmField val startOffset: Float, @JvmField val endOffset: Float)

/** A canvas draw scope: its canvas, size, density, and whether it draws on the top layer. */
class CanvasScope(@JvmField val canvas: Canvas?, @JvmField val width: Float, @JvmField val height: Float, @JvmField val density: Float) {
    /** Its canvas, size and transform (DrawScope.drawContext). */
    @JvmField
    val drawContext = DrawingContext(canvas, ResultKt.packSize(width, height), DrawTransformer(canvas))

    /** drawRect(brush, style): the whole scope's size with the brush, filled or stroked. */
    fun drawWith(brush: FillBrush, style: PaintStyle) {
        val size = drawContext.getSize()
        drawContext.getCanvas().drawRect(0f, 0f, SizeUtil.width(size), SizeUtil.height(size), style.apply(brush.paint(1f)))
    }

    @JvmField
    var onTopLayer = false

    fun toPx(dp: Float): Float = dp * density

    companion object {
        /** Draws the path clipped to [start, width - end]. */
        @JvmStatic
        fun drawNormal(scope: CanvasScope, path: ShapePath, start: Float, end: Float) {
            val canvas = scope.canvas ?: return
            val save = canvas.save()
            canvas.clipRect(start, 0f, scope.width - end, scope.height)
            canvas.drawPath(path.path, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = path.color })
            canvas.restoreToCount(save)
        }

        /** drawNormal mirrored horizontally. */
        @JvmStatic
        fun drawFlipped(scope: CanvasScope, path: ShapePath, start: Float, end: Float) {
            val canvas = scope.canvas ?: return
            val save = canvas.save()
            canvas.scale(-1f, 1f, scope.width / 2f, scope.height / 2f)
            drawNormal(scope, path, start, end)
            canvas.restoreToCount(save)
        }
    }
}

/** Draws each block of a list on the scope (kind 0: the blocks are Function1s of the scope). */
class DrawListLambda(@JvmField val kind: Int, @JvmField val blocks: List<*>) : Callback1 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        for (block in blocks) {
            (block as Function1<Any?, Any?>).invoke(value)
        }
        return Unit
    }
}
