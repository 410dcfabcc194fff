/*
 * Moves a seekable transition toward a target state as one of two suspend routines, chosen by the
 * constructor that built it. Variant 0 runs SnapLambda in a scope and then finishes the
 * transition. Variant 1 resets the controller, records the new target, and animates only when the
 * target matches neither the current value nor the previous target value. invoke rebuilds the
 * routine with the same constructor so each run has its own label, and both variants call
 * transition.onFinished whether they complete at once or after resuming.
 */
package unnamed

class PlaybackSeekContinuation : SuspendLambdaBase, SingleArgFunction {
    @JvmField var label: Int = 0
    @JvmField val variant: Int
    @JvmField val controller: SeekableTransitionController
    @JvmField val targetState: Any
    @JvmField val transition: TransitionModel

    /**
     * The controller-first parameter order selects variant 1; the transition-first constructor
     * below selects variant 0.
     */
    constructor(
        controller: SeekableTransitionController,
        targetState: Any,
        transition: TransitionModel,
        continuation: Continuation
    ) : super(1, continuation) {
        variant = 1
        this.controller = controller
        this.targetState = targetState
        this.transition = transition
    }

    constructor(
        transition: TransitionModel,
        controller: SeekableTransitionController,
        targetState: Any,
        continuation: Continuation
    ) : super(1, continuation) {
        variant = 0
        this.transition = transition
        this.controller = controller
        this.targetState = targetState
    }

    override fun invoke(continuationArg: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val transition = this.transition
        val targetState = this.targetState
        val controller = this.controller
        val continuation = continuationArg as Continuation
        when (variant) {
            0 -> return PlaybackSeekContinuation(transition, controller, targetState, continuation).invokeSuspend(unit)
            else -> return PlaybackSeekContinuation(controller, targetState, transition, continuation).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val unit: Any = UnitValue.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val controller = this.controller
        val targetState = this.targetState
        val transition = this.transition
        when (variant) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // label is set to 1 before the scoped run, so a resume goes straight to
                    // onFinished.
                    val snap = SnapLambda(controller, targetState, transition, null)
                    this.label = 1
                    if (ScopeUtils.runScoped(snap, this) === suspended) {
                        return suspended
                    }
                }
                transition.onFinished()
                return unit
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Running animations are ended, and the frame time and fraction are reset,
                    // before the target changes, so the new target starts from a zero fraction.
                    controller.endAnimations()
                    // target is read before target.setValue below, so the comparisons use the
                    // value the controller was heading to before this call.
                    val target = controller.targetValue
                    controller.lastFrameTimeNanos = Long.MIN_VALUE
                    controller.setFraction(0.0f)
                    // Sentinel fraction depending on whether the state is already current or already targeted.
                    val fraction: Float
                    // currentValue is checked first, so a state equal to both the current value
                    // and the old target takes -4.0f.
                    if (targetState == controller.currentValue.getValue()) {
                        fraction = -4.0f
                    } else if (targetState == target.getValue()) {
                        fraction = -5.0f
                    } else {
                        fraction = -3.0f
                    }
                    transition.setTargetState(targetState)
                    transition.setPlayTimeNanos(0L)
                    target.setValue(targetState)
                    controller.setFraction(0.0f)
                    controller.onTargetChanged(targetState)
                    transition.setInitialFraction(fraction)
                    // Only -3.0f, a state matching neither value, starts animateToTarget; the
                    // other two cases finish without suspending.
                    if (fraction == -3.0f) {
                        this.label = 1
                        if (SeekableTransitionController.animateToTarget(controller, this) === suspended) {
                            return suspended
                        }
                    }
                }
                transition.onFinished()
                return unit
            }
        }
    }
}
