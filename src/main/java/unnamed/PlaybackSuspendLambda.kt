/*
 * A suspend lambda that takes a CoroutineScope and chooses its body by kind. Kind 0 settles a drag
 * controller and then may snap it to an anchor. Kind 1 animates a highlight layer's alpha to a
 * target. Kind 2 steps a motion state once per frame while its scope stays active. invoke calls
 * create for a fresh instance, then calls invokeSuspend with UnitValue.instance. invokeSuspend is
 * entered again on resumption and uses label to find where it stopped. The subject and amount
 * fields also keep local values across suspensions.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PlaybackSuspendLambda : SuspendBlock, (Any?, Any?) -> Any? {
    /**
     * Records the suspension point reached: 0 at the start, then 1 or 2 depending on kind.
     */
    var label = 0
    val kind: Int
    /**
     * The drag delta for kind 0, the target alpha for kind 1, and the frame scale for kind 2.
     */
    var amount = 0f
    /**
     * The drag controller for kind 0, the highlight layer for kind 1, and the scope set by create
     * for kind 2.
     */
    var subject: Any? = null
    val spec: Any?

    constructor(layer: HighlightLayer, amount: Float, spec: MotionSpec, completion: Continuation?) : super(2, completion) {
        kind = 1
        subject = layer
        this.amount = amount
        this.spec = spec
    }

    /**
     * Kind 2 leaves subject unset until create stores the scope there.
     */
    constructor(motion: MotionState, completion: Continuation?) : super(2, completion) {
        kind = 2
        spec = motion
    }

    constructor(amount: Float, controller: DragController, anchor: AnchorValue, completion: Continuation?) : super(2, completion) {
        kind = 0
        this.amount = amount
        subject = controller
        spec = anchor
    }

    /**
     * Each call gets a fresh copy with the same captures, so its label starts at 0. Only kind 2
     * keeps the argument, storing it as subject (the CoroutineScope).
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        val kind = this.kind
        val spec = this.spec
        when (kind) {
            0 -> return PlaybackSuspendLambda(amount, subject as DragController, spec as AnchorValue, completion)
            1 -> return PlaybackSuspendLambda(subject as HighlightLayer, amount, spec as MotionSpec, completion)
            else -> {
                val block = PlaybackSuspendLambda(spec as MotionState, completion)
                block.subject = value
                return block
            }
        }
    }

    /**
     * Each branch checks label first. At 0 it runs from the start; a known label rethrows any
     * failure in result and continues; any other label raises an illegal-state error.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        var done: Any? = UnitValue.instance
        val spec = this.spec
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val controller = subject as DragController
                val delta = amount
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return done
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Only a positive delta settles the controller toward its current target
                    // value.
                    if (delta > 0.0f) {
                        this.label = 1
                        if (controller.settle(delta, controller.currentTarget.value, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Any non-zero delta ends here, so the anchor snap runs only for a delta of
                // exactly 0. A negative delta does nothing.
                if (delta != 0.0f) {
                    return done
                }
                val anchor = spec as AnchorValue
                // Label 2 is set before the mutex call, so a resume finishes directly.
                this.label = 2
                val motion = controller.motion
                var outcome: Any? = done
                // The snap is skipped when there is no motion, or when both the settled and the
                // current target already equal the anchor. Otherwise SnapBlock runs under the
                // controller's mutex.
                if (!(motion == null || Equality.areEqual(controller.settledTarget.value, anchor) && Equality.areEqual(controller.currentTarget.value, anchor))) {
                    outcome = MutexRunner.run(controller.mutex, SnapBlock(controller, anchor, motion, null), this)
                    if (outcome !== suspended) {
                        outcome = done
                    }
                }
                if (outcome !== suspended) {
                    return done
                }
                done = suspended
                return done
            }
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animated = (subject as HighlightLayer).alpha as AnimatedValue
                    val target = this.amount
                    val motionSpec = spec as MotionSpec
                    this.label = 1
                    // Label 1 is set before animating the alpha to amount, so a resume simply
                    // returns.
                    if (AnimatedValue.animateTo(animated, target, motionSpec, null, this, 12) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            else -> {
                val label = this.label
                val scale: Float
                val scope: CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scale = this.amount
                    scope = subject as CoroutineScope
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = subject as CoroutineScope
                    // The scale is read once from the scope's context and kept in amount, so it
                    // survives suspension.
                    scale = ContextScales.scaleOf(scope.scopeContext())
                }
                // Runs one frame step per frame for as long as the scope stays active.
                while (ScopeChecks.isActive(scope)) {
                    val motion = spec as MotionState
                    val frameStep = FrameStep(motion, scale)
                    // Scope and scale are written back before each frame wait, because the resume
                    // path reads them from these fields.
                    this.subject = scope
                    this.amount = scale
                    this.label = 1
                    val context = this.context
                    // If the frame wait suspends, the loop breaks and returns the marker.
                    // Resumption enters again at label 1 and continues the loop.
                    if (FrameClocks.clockOf(context).withFrame(frameStep, this) === suspended) {
                        done = suspended
                        break
                    }
                }
                return done
            }
        }
    }

    /**
     * All kinds behave the same: first must be a CoroutineScope and second the completion
     * continuation.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val kind = this.kind
        val done = UnitValue.instance
        val scope = first as CoroutineScope
        val completion = second as Continuation
        return when (kind) {
            0 -> (create(completion, scope) as PlaybackSuspendLambda).invokeSuspend(done)
            1 -> (create(completion, scope) as PlaybackSuspendLambda).invokeSuspend(done)
            else -> (create(completion, scope) as PlaybackSuspendLambda).invokeSuspend(done)
        }
    }
}
