/*
 * Three suspend lambdas in one class, chosen by constructor. Variant 0 waits pressDelay, emits
 * payload through action, then stores payload on the target InteractionNode in sourceWhenSet or
 * sourceWhenUnset depending on flag. Variant 1 runs on a Room Transactor: it clears the tables
 * named in target inside an immediate transaction and, unless a transaction is still open,
 * checkpoints the WAL, runs VACUUM and refreshes the invalidation tracker. Variant 2 emits a
 * wrapper around the state holder's flow source and then clears the holder. action, payload and
 * target change meaning per variant.
 */
package unnamed

import androidx.room.Transactor
import kotlinx.coroutines.CoroutineScope

class TransactionSuspendLambda : SuspendLambdaBase, (Any?, Any?) -> Any? {
    var label: Int = 0
    final val variant: Int
    /**
     * Variant 0 uses flag to pick sourceWhenSet or sourceWhenUnset. Variant 1 passes it into
     * ClearTablesBlock. Variant 2 uses it to choose FlowCollectors or FlowCancellation.
     */
    final val flag: Boolean
    /**
     * Holds the DataSourceHolder in variants 0 and 2. In variant 1 it holds the Transactor, which
     * is saved before each suspension and cleared before the last one.
     */
    var action: Any? = null
    /**
     * Holds the FlowSource in variant 0 and the ClosableFlow database in variant 1. In variant 2
     * it saves the StateHolder across the emit suspension.
     */
    var payload: Any? = null
    /**
     * Holds the InteractionNode in variant 0, the table names in variant 1 and the StateHolder in
     * variant 2.
     */
    final val target: Any?

    constructor(j1: ClosableFlow, z: Boolean, action: Array<String>, completion: Continuation?) : super(2, completion) {
        this.variant = 1
        this.payload = j1
        this.flag = z
        this.target = action
    }

    constructor(e: DataSourceHolder, mr: FlowSource, z: Boolean, action: InteractionNode, completion: Continuation) : super(2, completion) {
        this.variant = 0
        this.action = e
        this.payload = mr
        this.flag = z
        this.target = action
    }

    constructor(c1: StateHolder, z: Boolean, action: DataSourceHolder?, completion: Continuation) : super(2, completion) {
        this.variant = 2
        this.target = c1
        this.flag = z
        this.action = action
    }

    /**
     * Only variant 1 uses value: the Transactor passed to invoke becomes the copy's action.
     */
    override fun create(completion: Continuation, value: Any?): Continuation {
        val z = this.flag
        val action = this.target
        return when (this.variant) {
            0 -> TransactionSuspendLambda(this.action as DataSourceHolder, this.payload as FlowSource, z, action as InteractionNode, completion)
            1 -> {
                val created = TransactionSuspendLambda(this.payload as ClosableFlow, z, action as Array<String>, completion)
                created.action = value
                created
            }
            else -> TransactionSuspendLambda(action as StateHolder, z, this.action as DataSourceHolder?, completion)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val z = this.flag
        when (this.variant) {
            0 -> {
                val q = this.payload as FlowSource
                // Label 0 starts the delay. Label 1 resumes after it and falls through to emit.
                // Label 2 resumes after emit and only stores. The emit and the store therefore
                // never happen before pressDelay has elapsed.
                if (this.label == 0) {
                    ResultChecks.throwOnFailure(result)
                    this.label = 1
                    if (Delays.delay(TapTimeouts.pressDelay, this) == suspended) {
                        return suspended
                    }
                } else if (this.label == 1) {
                    ResultChecks.throwOnFailure(result)
                } else if (this.label == 2) {
                    ResultChecks.throwOnFailure(result)
                    val sw1 = this.target as InteractionNode
                    if (z) sw1.sourceWhenSet = q else sw1.sourceWhenUnset = q
                    return UnitResult.instance
                } else {
                    Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                var e = this.action as DataSourceHolder
                this.label = 2
                if (e.emit(q, this) == suspended) {
                    return suspended
                }
                // The same store as in the label-2 branch, reached when emit finishes without
                // suspending.
                val sw1 = this.target as InteractionNode
                if (z) sw1.sourceWhenSet = q else sw1.sourceWhenUnset = q
                return UnitResult.instance
            }
            1 -> {
                val q = this.payload as ClosableFlow
                var value = result
                val p1: Transactor
                // Number of the suspension point that has already completed.
                val stage: Int
                // For example, resuming at label 3 sets stage 3, which skips the awaitSync and
                // clear steps and goes straight to the second inTransaction check. Resuming at
                // label 1 or 4 delivers the inTransaction result in value.
                when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        p1 = this.action as Transactor
                        this.action = p1
                        this.label = 1
                        val o2 = p1.inTransaction(this)
                        if (o2 == suspended) {
                            return suspended
                        }
                        value = o2
                        stage = 1
                    }
                    1, 2, 3, 4, 5 -> {
                        p1 = this.action as Transactor
                        ResultChecks.throwOnFailure(value)
                        stage = this.label
                    }
                    // Label 6 resumes after VACUUM, so only the tracker refresh remains.
                    6 -> {
                        ResultChecks.throwOnFailure(value)
                        val invalidationTracker = q.getInvalidationTracker()
                        invalidationTracker.refresher.refresh(invalidationTracker.scheduledCallback, invalidationTracker.completedCallback)
                        return UnitResult.instance
                    }
                    else -> {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (stage <= 1) {
                    // The tracker is synced first only when no transaction is open.
                    if (!(value as Boolean)) {
                        val invalidationTracker = q.getInvalidationTracker()
                        this.action = p1
                        this.label = 2
                        if (invalidationTracker.awaitSync(this) == suspended) {
                            return suspended
                        }
                    }
                }
                if (stage <= 2) {
                    // The clear runs as an IMMEDIATE transaction, so it takes the write lock from
                    // the start. The flag and table names go into ClearTablesBlock.
                    val clearBlock = ClearTablesBlock(z, this.target as Array<String>, null)
                    this.action = p1
                    this.label = 3
                    if (p1.runTransaction(Transactor.SQLiteTransactionType.IMMEDIATE, clearBlock, this) == suspended) {
                        return suspended
                    }
                }
                if (stage <= 3) {
                    this.action = p1
                    this.label = 4
                    value = p1.inTransaction(this)
                    if (value == suspended) {
                        return suspended
                    }
                }
                if (stage <= 4) {
                    // SQLite cannot VACUUM inside an open transaction. While one is open, the
                    // method returns right after clearing, with no checkpoint, VACUUM or refresh.
                    if (value as Boolean) {
                        return UnitResult.instance
                    }
                    this.action = p1
                    this.label = 5
                    // The full WAL checkpoint comes before VACUUM, and the label is advanced first
                    // so a suspension resumes at the following step.
                    if (SqlExec.execute(p1, "PRAGMA wal_checkpoint(FULL)", this) == suspended) {
                        return suspended
                    }
                }
                // The Transactor is not needed after VACUUM, so it is dropped before the last
                // suspension.
                this.action = null
                this.label = 6
                if (SqlExec.execute(p1, "VACUUM", this) == suspended) {
                    return suspended
                }
                // Refreshes the tracker so observers see the cleared tables. The label-6 branch
                // does the same after a suspended VACUUM.
                val invalidationTracker = q.getInvalidationTracker()
                invalidationTracker.refresher.refresh(invalidationTracker.scheduledCallback, invalidationTracker.completedCallback)
                return UnitResult.instance
            }
            else -> {
                var c1 = this.target as StateHolder
                if (this.label != 0) {
                    if (this.label != 1) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume after emit, the holder saved in payload is restored before it is
                    // cleared.
                    c1 = this.payload as StateHolder
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A holder with no flow source ends at once and is left unchanged.
                    val j1 = c1.value as FlowSource? ?: return UnitResult.instance
                    var e = this.action as DataSourceHolder?
                    val dc = if (z) FlowCollectors(j1) else FlowCancellation(j1)
                    // With a null action, the emit is skipped but the holder is still cleared.
                    if (e != null) {
                        this.payload = c1
                        this.label = 1
                        if (e.emit(dc, this) == suspended) {
                            return suspended
                        }
                    }
                }
                c1.setValue(null)
                return UnitResult.instance
            }
        }
    }

    /**
     * Variant 1 expects a Transactor as its first argument, which create stores in action. The
     * other variants cast the argument to CoroutineScope and otherwise ignore it.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return when (this.variant) {
            0 -> {
                val taskScope = scope as CoroutineScope
                (this.create(completion as Continuation, taskScope) as TransactionSuspendLambda).invokeSuspend(UnitResult.instance)
            }
            1 -> {
                val connection = scope as Transactor
                (this.create(completion as Continuation, connection) as TransactionSuspendLambda).invokeSuspend(UnitResult.instance)
            }
            else -> {
                val taskScope = scope as CoroutineScope
                (this.create(completion as Continuation, taskScope) as TransactionSuspendLambda).invokeSuspend(UnitResult.instance)
            }
        }
    }
}
