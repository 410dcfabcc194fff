/*
 * Two suspend lambdas that each make one emit call on action and then complete with Unit. Variant
 * 0 wraps scope in FlowCollectors before emitting, while variant 1 emits scope as is. The two
 * constructors differ only in argument order, and that order is what selects the variant. invoke
 * casts its first argument to CoroutineScope but create ignores it, so each call runs a fresh copy
 * from label 0 with the given completion.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendActionLambda : SuspendLambdaBase, (Any?, Any?) -> Any? {
    var label: Int = 0
    final val variant: Int
    final val action: DataSourceHolder
    final val scope: FlowSource

    constructor(scope: FlowSource, action: DataSourceHolder, completion: Continuation) : super(2, completion) {
        this.variant = 0
        this.scope = scope
        this.action = action
    }

    constructor(action: DataSourceHolder, scope: FlowSource, completion: Continuation) : super(2, completion) {
        this.variant = 1
        this.action = action
        this.scope = scope
    }

    /**
     * The value is ignored. Copies carry the same action and scope.
     */
    override fun create(completion: Continuation, value: Any?): Continuation {
        return when (this.variant) {
            0 -> SuspendActionLambda(this.scope, this.action, completion)
            else -> SuspendActionLambda(this.action, this.scope, completion)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (this.variant) {
            0 -> {
                when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The label is set before emit, so a suspended emit resumes into the
                        // label-1 branch. That branch only rethrows a failure and then returns
                        // Unit.
                        this.label = 1
                        if (this.action.emit(FlowCollectors(this.scope), this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.instance
            }
            else -> {
                when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        this.label = 1
                        // Same two-step flow as variant 0, but without the FlowCollectors wrapper.
                        if (this.action.emit(this.scope, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.instance
            }
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val taskScope = scope as CoroutineScope
        return (this.create(completion as Continuation, taskScope) as SuspendActionLambda).invokeSuspend(UnitResult.instance)
    }
}
