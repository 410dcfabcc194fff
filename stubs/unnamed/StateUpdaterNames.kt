// Stands for the Compose graphics and animation internals StateUpdater's cases use under the app's
// names: a brush (FillBrush; PaintBrush is its solid colour) and draw style (PaintStyle), the draw
// context with its canvas, size and transform (DrawingContext, DrawTransformer), the scroll scope
// (ScrollConsumer, DefaultScrollConsumer), a running animation's scope (AnimationRun), and a spring
// stepped frame by frame (SpringState with SpringPhysics, values as FloatVector: AnimationVector1D).
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

/** A brush of one colour. */
open class FillBrush(@JvmField val color: Int) {
    fun paint(alpha: Float): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = this@FillBrush.color
        if (alpha < 1f) this.alpha = (android.graphics.Color.alpha(this@FillBrush.color) * alpha).toInt()
    }
}

/** A draw style: Fill, or Stroke of [width] px. */
class PaintStyle(@JvmField val stroke: Boolean, @JvmField val width: Float) {
    fun apply(paint: Paint): Paint = paint.apply {
        style = if (stroke) Paint.Style.STROKE else Paint.Style.FILL
        strokeWidth = width
    }

    companion object {
        @JvmField
        val Fill = PaintStyle(false, 0f)
    }
}

/** A draw scope's context: its canvas (a detached one when none is given), size and transform. */
class DrawingContext(canvas: Canvas?, private var size: Long, transform: Any) : DrawContext(transform) {
    private val canvas: Canvas = canvas ?: Canvas()

    fun getCanvas(): Canvas = canvas

    fun getSize(): Long = size

    fun setSize(size: Long) {
        this.size = size
    }
}

/** The draw transform with rotation about a pivot (an offset packed as two floats). */
class DrawTransformer(private val target: Canvas?) : DrawTransform(target) {
    fun rotate(pivot: Long, degrees: Float) {
        target?.rotate(degrees, SizeUtil.width(pivot), SizeUtil.height(pivot))
    }
}

/** The scroll scope: scrollBy answers the part of the delta it consumed. */
interface ScrollConsumer {
    fun scrollBy(pixels: Float): Float
}

/** A scroll scope that hands each delta to [onDelta] and answers what it consumed. */
class DefaultScrollConsumer(private val onDelta: (Float) -> Float) : ScrollConsumer {
    override fun scrollBy(pixels: Float): Float = onDelta(pixels)
}

/** A running animation's scope: its current value and cancel. */
class AnimationRun(@JvmField val valueState: SnapshotState) {
    @JvmField
    var isRunning = true

    fun cancel() {
        isRunning = false
    }
}

/** AnimationVector1D. */
class FloatVector(@JvmField var value: Float)

/** A spring's state between frames: the frame time it last stepped at, its value and velocity. */
class SpringState(@JvmField val physics: SpringPhysics, @JvmField var currentValue: Float) {
    @JvmField
    var startTimeNanos = Long.MIN_VALUE

    @JvmField
    var velocity = FloatVector(0f)

    companion object {
        /** The spring settles at 0. */
        @JvmField
        val TARGET = FloatVector(0f)
    }
}

/** A damped spring of unit mass (the spring spec's vectorized form). */
class SpringPhysics(
    @JvmField val dampingRatio: Float = 1f,
    @JvmField val stiffness: Float = 1500f,
    @JvmField val visibilityThreshold: Float = 0.01f,
) {
    /** Displacement from the target and velocity after [nanos], from displacement x0 and velocity v0. */
    private fun step(nanos: Long, x0: Double, v0: Double): DoubleArray {
        val t = nanos / 1_000_000_000.0
        val omega = sqrt(stiffness.toDouble())
        val zeta = dampingRatio.toDouble()
        return when {
            zeta > 1.0 -> {
                val root = omega * sqrt(zeta * zeta - 1.0)
                val r1 = -zeta * omega + root
                val r2 = -zeta * omega - root
                val c2 = (v0 - r1 * x0) / (r2 - r1)
                val c1 = x0 - c2
                doubleArrayOf(c1 * exp(r1 * t) + c2 * exp(r2 * t), c1 * r1 * exp(r1 * t) + c2 * r2 * exp(r2 * t))
            }
            zeta == 1.0 -> {
                val c1 = x0
                val c2 = v0 + omega * x0
                val decay = exp(-omega * t)
                doubleArrayOf((c1 + c2 * t) * decay, (c2 - omega * (c1 + c2 * t)) * decay)
            }
            else -> {
                val damped = omega * sqrt(1.0 - zeta * zeta)
                val sinC = (zeta * omega * x0 + v0) / damped
                val decay = exp(-zeta * omega * t)
                val x = decay * (x0 * cos(damped * t) + sinC * sin(damped * t))
                doubleArrayOf(x, -zeta * omega * x + decay * (-damped * x0 * sin(damped * t) + damped * sinC * cos(damped * t)))
            }
        }
    }

    fun getValueFromNanos(nanos: Long, initial: FloatVector, target: FloatVector, velocity: FloatVector): Any =
        FloatVector((target.value + step(nanos, (initial.value - target.value).toDouble(), velocity.value.toDouble())[0]).toFloat())

    fun getVelocityFromNanos(nanos: Long, initial: FloatVector, target: FloatVector, velocity: FloatVector): Any =
        FloatVector(step(nanos, (initial.value - target.value).toDouble(), velocity.value.toDouble())[1].toFloat())

    /** The time until value and velocity stay within the visibility threshold (millisecond steps, at most a minute). */
    fun getDurationNanos(initial: FloatVector, target: FloatVector, velocity: FloatVector): Long {
        val x0 = (initial.value - target.value).toDouble()
        val v0 = velocity.value.toDouble()
        var nanos = 0L
        while (nanos < 60_000_000_000L) {
            val state = step(nanos, x0, v0)
            if (abs(state[0]) < visibilityThreshold && abs(state[1]) < visibilityThreshold) {
                return nanos
            }
            nanos += 1_000_000L
        }
        return nanos
    }
}
