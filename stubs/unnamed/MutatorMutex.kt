// Stand-in for Compose foundation's MutatorMutex (its mutex, current mutator and
// tryMutateOrCancel) under the names ListUpdateJob uses: a mutation of equal or higher priority
// cancels the running one, a lower one is refused.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

enum class MutatePriority { Default, UserInput, PreventUserInput }

class Mutator(@JvmField val priority: MutatePriority, @JvmField val job: Job) {
    fun canInterrupt(other: Mutator): Boolean = priority >= other.priority

    fun cancel() = job.cancel(CancellationException("Mutation interrupted"))
}

class MutatorMutex {
    @JvmField val currentMutator = AtomicReference<Mutator?>(null)
    @JvmField val mutex = Mutex()

    companion object {
        @JvmStatic
        fun tryMutateOrCancel(guard: MutatorMutex, mutator: Mutator) {
            while (true) {
                val old = guard.currentMutator.get()
                if (old == null || mutator.canInterrupt(old)) {
                    if (guard.currentMutator.compareAndSet(old, mutator)) {
                        old?.cancel()
                        return
                    }
                } else {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
        }
    }
}
