/*
 * Runs one of two suspending jobs, chosen by kind. Kind 0 creates a playlist through the
 * repository's userRepository, optionally adds one item to it, and publishes loading and error
 * state on the repository. Any other kind runs a block while holding a MutatorMutex, owned by a
 * Mutator built from the caller's Job. Each constructor fills only the fields its own mode reads
 * and leaves the rest null, so the branch invoke takes depends on the constructor that was used.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

/**
 * Fields unused by the chosen mode are null; the !! casts in each branch rely on the matching
 * constructor having been used.
 */
class ListUpdateJob private constructor(
    private val kind: Int,
    private val repository: SettingsRepository?,
    private val key: String?,
    private val message: String?,
    private val onDone: (() -> Unit)?,
    private val onError: ((String) -> Unit)?,
    private val priority: MutatePriority?,
    private val mutatorMutex: MutatorMutex?,
    private val block: (suspend (Any?) -> Any?)?,
    private val receiver: Any?,
) {
    constructor(
        priority: MutatePriority,
        mutatorMutex: MutatorMutex,
        block: suspend (Any?) -> Any?,
        receiver: Any,
    ) : this(1, null, null, null, null, null, priority, mutatorMutex, block, receiver)

    constructor(
        repository: SettingsRepository,
        key: String,
        message: String?,
        onDone: () -> Unit,
        onError: (String) -> Unit,
    ) : this(0, repository, key, message, onDone, onError, null, null, null, null)

    suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> runSettings(key!!, message, onDone!!, onError!!)
        else -> runMutation(scope)
    }

    private suspend fun runSettings(key: String, message: String?, onDone: () -> Unit, onError: (String) -> Unit) {
        val userRepository = repository!!.userRepository
        val errorMessage = repository.errorMessage
        val isLoading = repository.isLoading

        // Loading is raised and any old error is cleared before the request, so a message from an
        // earlier run does not survive this one.
        isLoading.value = true
        errorMessage.value = null

        val result = userRepository.createPlaylist(key)
        if (result.isSuccess) {
            // An id that does not parse as an Int becomes null, and the job then completes without
            // adding anything; for example, an id of "abc" skips addToPlaylist.
            val id = result.getOrThrow().id.toIntOrNull()
            // With no message there is nothing to add, so creating the playlist alone counts as
            // success.
            if (message == null || id == null) {
                repository.complete()
                onDone()
            } else {
                val added = userRepository.addToPlaylist(id, message)
                if (added.isSuccess) {
                    repository.complete()
                    onDone()
                }
                // If adding fails, onDone is not called even though the playlist was created; only
                // the error is published and reported.
                added.exceptionOrNull()?.let { error ->
                    val text = error.message ?: "\u062e\u0637\u0627 \u062f\u0631 \u0627\u0641\u0632\u0648\u062f\u0646 \u0628\u0647 \u0644\u06cc\u0633\u062a \u067e\u062e\u0634"
                    repository.errorMessage.value = text
                    onError(text)
                }
            }
        }
        // On success exceptionOrNull is null, so this block runs only when creation failed.
        result.exceptionOrNull()?.let { error ->
            val text = error.message ?: "\u062e\u0637\u0627 \u062f\u0631 \u0627\u06cc\u062c\u0627\u062f \u0644\u06cc\u0633\u062a \u067e\u062e\u0634"
            errorMessage.value = text
            onError(text)
        }
        // Reached after both success and failure, so the loading flag is cleared unless a callback
        // throws.
        isLoading.value = false
    }

    private suspend fun runMutation(scope: CoroutineScope): Any? {
        val guard = mutatorMutex!!
        // Requires the scope's context to hold a Job; without one, the !! throws before anything
        // is locked.
        val mutator = Mutator(priority!!, scope.coroutineContext[Job]!!)
        MutatorMutex.tryMutateOrCancel(guard, mutator)
        // The block runs inside the lock, so blocks that share this guard never run at the same
        // time; the block's result becomes the job's result.
        return guard.mutex.withLock {
            try {
                block!!.invoke(receiver!!)
            } finally {
                // Release ownership only if no other mutator took over meanwhile
                guard.currentMutator.compareAndSet(mutator, null)
            }
        }
    }
}
