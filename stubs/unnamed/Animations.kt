// Stand-ins for Compose's animation core (Animatable, TwoWayConverter, tween specs, easing, packed
// Offset) under the names the app uses. The Compose stand-in runs no frame-timed animations: an
// animation ends at once at its target value.
package unnamed

import kotlinx.coroutines.CoroutineScope

/** An animation spec (AnimationSpec). */
interface MotionSpec

/** A duration-based spec (tween): duration and delay in ms, and its easing. */
open class InterruptibleAnimation(@JvmField val durationMillis: Int, @JvmField val delayMillis: Int, @JvmField val easing: Any?) : tm0

object Easings {
    @JvmField
    val linear: (Float) -> Float = { it }
}

object DefaultSpecs {
    @JvmField
    val standard = InterruptibleAnimation(15, 0, Easings.linear)
}

object Converters {
    /** Float values to and from their animation vector (one float). */
    @JvmField
    val floatConverter: (Any?) -> Float = { (it as Number).toFloat() }
}

/** Compose's Offset: two floats packed in a long (x high, y low). */
data class PackedOffset(@JvmField val packed: Long)

/** Animatable(initialValue, typeConverter, visibilityThreshold) with the mask of defaulted arguments. */
class AnimatedValue(initialValue: Any?, @JvmField val converter: Any?, @JvmField val threshold: Any?, mask: Int) {
    @Volatile
    private var current: Any? = initialValue
    @JvmField var targetValue: Any? = initialValue

    fun latestValue(): Any? = current

    /** Sets the value at once (snapTo); returns Unit. */
    fun snapTo(completion: Continuation?, value: Any?): Any? {
        current = value
        targetValue = value
        return UnitValue.instance
    }

    companion object {
        /** animateTo(target, spec): the value ends at the target; returns Unit. */
        @JvmStatic
        fun animateTo(animated: AnimatedValue, target: Any?, spec: MotionSpec?, listener: Any?, completion: Continuation?, mask: Int): Any? {
            return animated.snapTo(completion, target)
        }
    }
}

/** The suspend lambda that animates an offset to packed (launched by FlowMapper index 5). */
class PositionUpdate(@JvmField val animated: AnimatedValue, @JvmField val packed: Long, completion: Continuation?, @JvmField val kind: Int) :
    SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {
    override fun create(completion: Continuation?, value: Any?): Continuation = PositionUpdate(animated, packed, completion, kind)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        return AnimatedValue.animateTo(animated, PackedOffset(packed), null, null, this, 12)
    }

    override fun invoke(first: Any?, second: Any?): Any? =
        (create(second as Continuation, first as CoroutineScope) as PositionUpdate).invokeSuspend(UnitValue.instance)
}

/**
 * The suspend lambda that animates a ripple's state layer out (alpha to 0) with spec (launched by FlowMapper index 4).
 * Kind 22 is the undispatched collector's emit (ConditionalCollector kind 3): each value goes to downstream.
 */
class ScreenActionCoroutine(@JvmField val layer: HighlightLayer?, @JvmField val spec: MotionSpec?, completion: Continuation?, @JvmField val kind: Int) :
    SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {
    @JvmField var downstream: CoroutineOwner? = null
    @JvmField var value: Any? = null
    @JvmField var label = 0

    constructor(kind: Int, completion: Continuation?, downstream: CoroutineOwner) : this(null, null, completion, kind) {
        this.downstream = downstream
    }

    override fun create(completion: Continuation?, value: Any?): Continuation =
        if (kind == 22) ScreenActionCoroutine(kind, completion, downstream!!).also { it.value = value }
        else ScreenActionCoroutine(layer, spec, completion, kind)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        if (kind == 22) {
            if (label == 0) {
                label = 1
                if (downstream!!.emitValue(value, this) === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                    return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                }
            }
            return UnitValue.instance
        }
        return AnimatedValue.animateTo(layer!!.alpha as AnimatedValue, 0.0f, spec, null, this, 12)
    }

    override fun invoke(first: Any?, second: Any?): Any? =
        (create(second as Continuation, if (kind == 22) first else first as CoroutineScope) as ScreenActionCoroutine).invokeSuspend(UnitValue.instance)
}
