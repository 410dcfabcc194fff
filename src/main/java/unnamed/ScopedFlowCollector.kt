/*
 * Acts as a FlowCollector whose handling of each item depends on kind. Kind 0 keeps at most one
 * launched ScopeBody job, cancelling and joining the previous one before starting the next. Kind 1
 * treats the item as a Boolean that opens or closes a list session. Any other kind counts events
 * into three shared IntRefs, turns each count into an active flag, and invalidates the
 * SyncController only when a flag changes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ScopedFlowCollector(
    private val source: Any,
    private val first: Any,
    private val second: Any,
    private val value: Any,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(item: Any?) {
        when (kind) {
            0 -> {
                val jobRef = source as Ref.ObjectRef<Job?>
                val previousJob = jobRef.element
                if (previousJob != null) {
                    previousJob.cancel(CancellationCause("Child of the scoped flow was cancelled"))
                    // Joining waits for the cancelled job to finish, so two bodies started by this
                    // collector never overlap.
                    previousJob.join()
                }
                val coroutineScope = first as CoroutineScope
                // The new job is saved so that the next emission can cancel it.
                jobRef.element = coroutineScope.launch {
                    ScopeBody(second as Invokable, value as FlowCollector<Any?>, item, null).invoke(this)
                }
            }

            1 -> {
                val booleanValue = item as Boolean
                val selection = second as ItemSelection
                val session = source as SessionHandle
                // The session is started only for true while it is open; false, or a closed
                // session, ends it.
                if (booleanValue && session.isOpen()) {
                    ListCollector.startSession(
                        first as ListenerHolder,
                        session, selection.currentValue(), value as InputSettings, selection.options
                    )
                } else ListCollector.endSession(session)
            }

            else -> {
                val event = item
                val thirdCount = second as Ref.IntRef
                val secondCount = first as Ref.IntRef
                val firstCount = source as Ref.IntRef
                // Event types not listed here leave the counts unchanged, but the flags are still
                // recomputed.
                when (event) {
                    is MutationTypeA -> firstCount.element++
                    is MutationTypeB -> firstCount.element--
                    is MutationTypeC -> firstCount.element--

                    is FetchRequest -> secondCount.element++
                    is QueryRequest -> secondCount.element--

                    is MutationTypeD -> thirdCount.element++
                    is MutationTypeE -> thirdCount.element--
                }
                // A count is active only above zero: for example, A, A, B gives 1, which is
                // active, while a count that goes below zero counts as inactive.
                val mutationActive = firstCount.element > 0
                val requestActive = secondCount.element > 0
                val secondaryMutationActive = thirdCount.element > 0

                val controller = value as SyncController
                var changed = false
                if (controller.mutationActive != mutationActive) {
                    controller.mutationActive = mutationActive
                    changed = true
                }
                if (controller.requestActive != requestActive) {
                    controller.requestActive = requestActive
                    changed = true
                }
                if (controller.secondaryMutationActive != secondaryMutationActive) {
                    controller.secondaryMutationActive = secondaryMutationActive
                    changed = true
                }

                // Invalidating only on a change avoids extra work when an event leaves every flag
                // as it was.
                if (changed) ListCollector.invalidate(controller)
            }

        }

    }
}
