/*
 * Two suspend lambdas written as one hand-made state machine, chosen by variant. Variant 0 loops
 * while its scope's job is active and awaits a frame from the frame clock of its own context on
 * each pass. Variant 1 writes its stored count under PaymentPreferences.countKey in the given
 * holder and finishes. invoke builds a fresh copy through create, stores its first argument in
 * state and runs invokeSuspend with a Unit result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PollingSuspendLambda : SuspendLambdaBase, (Any?, Any?) -> Any? {
    /**
     * Holds the CoroutineScope in variant 0 and the preferences holder in variant 1, so the value
     * survives a suspension.
     */
    var state: Any? = null
    final val variant: Int
    /**
     * In variant 1 this is the number written to preferences. It is set only by the constructor.
     */
    var count: Int = 0

    // Variant 1 keeps i as its value and always has arity 2; other variants use i as the arity.
    constructor(i: Int, d: Continuation?, i2: Int) : super(if (i2 == 1) 2 else i, d) {
        this.variant = i2
        if (i2 == 1) {
            this.count = i
        }
    }

    /**
     * Copies keep their variant. Variant 1 also carries its count forward, so every invocation
     * writes the same number, while variant 0 always starts at label 0 with arity 2.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        return when (this.variant) {
            0 -> {
                val created = PollingSuspendLambda(2, completion, 0)
                created.state = value
                created
            }
            else -> {
                val created = PollingSuspendLambda(this.count, completion, 1)
                created.state = value
                created
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (this.variant) {
            0 -> {
                // In this variant count holds the resume label.
                val n: CoroutineScope
                // Only labels 0 and 1 are valid. Any other label means resume was called before
                // invoke.
                if (this.count != 0) {
                    if (this.count != 1) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    n = this.state as CoroutineScope
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    n = this.state as CoroutineScope
                }
                // Each pass saves the scope and sets count to 1 before awaiting. A resume after
                // suspension therefore takes the label-1 branch, restores the scope and re-enters
                // the loop. When awaitFrame returns without suspending, the next pass starts
                // immediately. The loop ends with Unit once the job is no longer active.
                while (JobChecks.isActive(n.scopeContext())) {
                    val vd = Signal(19)
                    this.state = n
                    this.count = 1
                    val j = this.frameContext
                    val o2 = FrameClocks.frameClockOf(j).awaitFrame(vd, this)
                    if (o2 == suspended) {
                        return suspended
                    }
                }
                return UnitResult.instance
            }
            else -> {
                val n = this.state as MutableStateFlowHolder
                ResultChecks.throwOnFailure(result)
                // The count is boxed and stored as is. For example, a count of 3 writes 3 under
                // the key.
                val integer = Integer(this.count)
                n.set(PaymentPreferences.countKey, integer)
                return UnitResult.instance
            }
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return when (this.variant) {
            0 -> {
                val taskScope = scope as CoroutineScope
                (this.create(completion as Continuation, taskScope) as PollingSuspendLambda).invokeSuspend(UnitResult.instance)
            }
            else -> {
                // Variant 1 discards the result of invokeSuspend and always reports Unit to the
                // caller.
                val preferences = scope as MutableStateFlowHolder
                (this.create(completion as Continuation, preferences) as PollingSuspendLambda).invokeSuspend(UnitResult.instance)
                UnitResult.instance
            }
        }
    }
}
