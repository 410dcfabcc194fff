/*
 * Handles each collected value according to kind. Kind 0 sets a toggle from a stored two-argument
 * function. Kind 1 drops values while a suspending predicate returns true, then forwards the first
 * rejected value and every value after it. Kind 2 marks a flag and reports the event position when
 * a list holds more than one entry. Kind 3 runs the emission inside an execution context. Each
 * constructor decides what source, subject and payload mean, and emitValue casts them to match
 * kind. Kind 1 keeps its progress in a shared BooleanRef and in a continuation it reuses across
 * suspensions.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ConditionalCollector : CoroutineOwner {
    /**
     * Selects the branch in emitValue. The typed constructors set 2 or 3; the general one accepts
     * any value, and anything other than 0, 1 or 2 goes to the context branch.
     */
    val kind: Int
    /**
     * Holds the StateHolder with the comparison function for kind 0, the suspending predicate for
     * kind 1, the list holder for kind 2, and the wrapped downstream coroutine for kind 3.
     */
    val source: Any?
    val subject: Any?
    val payload: Any?

    constructor(subject: Any?, payload: Any?, source: Any?, kind: Int) {
        this.kind = kind
        this.subject = subject
        this.payload = payload
        this.source = source
    }

    /**
     * For kind 2, source holds the list, subject receives true and payload receives the event
     * position.
     */
    constructor(source: StateHolder, subject: StateHolder, payload: ProgressReporter) {
        kind = 2
        this.source = source
        this.subject = subject
        this.payload = payload
    }

    /**
     * For kind 3, stores the context and its element count and wraps downstream in a
     * ScreenActionCoroutine tagged 22, all of which are passed to runInContext.
     */
    constructor(downstream: CoroutineOwner, context: ExecutionContext) {
        kind = 3
        subject = context
        payload = ThreadContexts.countElements(context)
        source = ScreenActionCoroutine(22, null, downstream)
    }

    /**
     * Returns UnitValue.instance when the value is fully handled, or COROUTINE_SUSPENDED when a
     * downstream emit, the predicate or the context run suspends.
     */
    override fun emitValue(value: Any?, completion: Continuation?): Any? {
        var owner = this
        var item = value
        val kind = this.kind
        val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
        val done: Any? = UnitValue.instance
        val source = this.source
        val payload = this.payload
        val subject = this.subject
        when (kind) {
            0 -> {
                // A false value clears the toggle without calling the function; a true value sets
                // it to the function's result on the motion's source reading and target value.
                val booleanValue = value as Boolean
                val motion = payload as MotionState
                (subject as ToggleState).value = if (booleanValue)
                    ((source as StateHolder).value as (Any?, Any?) -> Any?).invoke(motion.source.readValue(), motion.target.value) as Boolean
                else
                    false
                return done
            }
            1 -> {
                // A pending continuation of this collector is reused when its label carries the resume flag.
                val step = if (completion is ConditionalEmitContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    // Removing the flag bit restores the real label, so the dispatch below sees 1,
                    // 2 or 3.
                    completion.label = completion.label - Int.MIN_VALUE
                    completion
                } else {
                    ConditionalEmitContinuation(this, completion)
                }
                var result = step.result
                val label = step.label
                // Label 1 resumes after a pass-through emit, 2 after the predicate suspended, and
                // 3 after the emit that followed the first false result; labels 1 and 3 only
                // finish.
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        return done
                    }
                    if (label != 2) {
                        if (label != 3) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        return done
                    }
                    // Restores the item and owner saved before the predicate call.
                    item = step.value
                    owner = step.owner as ConditionalCollector
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Once the flag is set, every later value skips the predicate.
                    if ((subject as Ref.BooleanRef).element) {
                        val downstream = payload as CoroutineOwner
                        step.label = 1
                        if (downstream.emitValue(item, step) === suspended) {
                            return suspended
                        }
                        return done
                    }
                    val predicate = source as (Any?, Any?) -> Any?
                    step.owner = this
                    // The item is saved so that a suspended predicate can resume at label 2 with
                    // the right value.
                    step.value = item
                    step.label = 2
                    result = predicate.invoke(item, step)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // A true result drops the item. The first false result sets the shared flag before
                // emitting. Example: with predicate x < 3 and values 1, 2, 5, 1, only 5 and the
                // final 1 reach downstream.
                if (!(result as Boolean)) {
                    (owner.subject as Ref.BooleanRef).element = true
                    val downstream = owner.payload as CoroutineOwner
                    step.owner = null
                    step.value = null
                    step.label = 3
                    if (downstream.emitValue(item, step) === suspended) {
                        return suspended
                    }
                }
                return done
            }
            2 -> {
                val event = value as PageEvent
                // Only a list with more than one entry marks the subject and reports the position;
                // other events are ignored.
                if (((source as StateHolder).value as List<*>).size > 1) {
                    (subject as StateHolder).value = true
                    (payload as ProgressReporter).report(event.position)
                }
                return done
            }
            else -> {
                // Delegates to runInContext; any outcome that is not the suspension marker becomes
                // UnitValue.instance.
                val outcome = CommonOps.runInContext(subject as ExecutionContext, value, payload, source as ScreenActionCoroutine, completion)
                return if (outcome === suspended) outcome else done
            }
        }
    }
}
