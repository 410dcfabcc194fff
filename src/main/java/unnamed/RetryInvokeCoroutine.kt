/*
 * Runs one of three suspending tasks on an ExpandableGroup, chosen by variant. Variant 0 processes
 * updates; variant 1 waits for the init task and then collects the coordinator's buffered updates.
 * Any other value returns the cached state when it is final, and otherwise initializes the group
 * and reloads.
 */
package unnamed

class RetryInvokeCoroutine(
    private val expandableGroup: ExpandableGroup,
    private val variant: Int,
) {
    suspend fun invoke(): Any? {
        when (variant) {
            0 -> {
                ExpandableGroup.processUpdates(expandableGroup)
                return Unit
            }
            1 -> {
                (expandableGroup.initTask.completion as SearchRepository).await()
                FlowOperators.buffer(expandableGroup.coordinator().updates, -1)
                    .collect(ConsumerTask(3, expandableGroup))
                return Unit
            }
            else -> {
                // A final state is returned as is; otherwise initialize first and then reload.
                val cache = expandableGroup.cache
                if (cache.currentState() is FinalState) {
                    return cache.currentState()
                }
                try {
                    expandableGroup.initialize()
                } catch (th: Throwable) {
                    return ReadFailureState(th, -1)
                }
                return ExpandableGroup.reloadState(expandableGroup, false)
            }
        }
    }
}
