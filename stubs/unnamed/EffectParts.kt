// Stands for Compose runtime/ui internals that SwitchLambda's effect and completion cases use:
// DisposableEffectScope, the onDispose results (DeferredLambda by kind, DisposeAction), the
// registries an effect adds to and removes from again, the completion handlers' holders, and the
// event sink of a result callback.
package unnamed

import android.os.Handler
import kotlinx.coroutines.DisposableHandle

/** The receiver of a DisposableEffect block (DisposableEffectScope). */
class EffectScope

/** Items an effect keeps registered while it is in the composition. */
class EffectRegistry {
    @JvmField
    val items = LinkedHashSet<Any?>()

    fun register(item: Any?) {
        items.add(item)
    }

    fun unregister(item: Any?) {
        items.remove(item)
    }
}

class TrackedItem

class TrackedEntry

/** A host with items bound to it while an effect is in the composition. */
class BindingHost {
    @JvmField
    val bound = LinkedHashSet<Any?>()

    fun unbind(item: Any?) {
        bound.remove(item)
    }
}

class BoundItem

/** Observers of a host, and whether any is attached. */
class ObserverHost(@JvmField val attached: MutableStateHolder) {
    @JvmField
    val observers = ArrayList<Any?>()
}

class HostObserver

/** The values registered in a saveable-state registry, with what it restores from. */
class RestorableRegistry(
    @JvmField val owner: RegistryOwner?,
    @JvmField val restored: Map<*, *>?,
    @JvmField val parent: RegistryParent?,
) {
    @JvmField
    val entries = ArrayList<Any?>()
}

class RegistryOwner

class RegistryParent

class ScrollObserver

/**
 * The onDispose results of DisposableEffect blocks, by kind: each undoes what its effect did
 * (2 and 8 unregister, 3 unbinds, 5 removes the observer, 6 drops the registered value, 7 clears
 * the observer from its state).
 */
class DeferredLambda(@JvmField val holder: Any?, @JvmField val item: Any?, @JvmField val kind: Int) : DisposableResult {
    override fun dispose() {
        when (kind) {
            2, 8 -> (holder as EffectRegistry).unregister(item)
            3 -> (holder as BindingHost).unbind(item)
            5 -> {
                val host = holder as ObserverHost
                host.observers.remove(item)
                host.attached.setValue(host.observers.isNotEmpty())
            }
            6 -> (holder as RestorableRegistry).entries.remove(item)
            7 -> {
                val state = holder as MutableStateHolder
                if (state.getValue() === item) state.setValue(null)
            }
            else -> throw IllegalStateException("dispose $kind")
        }
    }
}

/** An onDispose with nothing to undo (kind 3: the NavHost's lifecycle owner effect). */
class DisposeAction(@JvmField val kind: Int) : DisposableResult {
    override fun dispose() {}
}

/** A disposable handle (kotlinx.coroutines.DisposableHandle). */
interface Disposable : DisposableHandle

/** Holds the handle of a task that runs until it is disposed. */
class TaskHolder {
    @JvmField
    var disposable: Disposable? = null
}

/** Entries that remove themselves when their job completes. */
class EntryRegistry {
    @JvmField
    val entries = LinkedHashSet<Any?>()

    fun add(entry: Any?) {
        entries.add(entry)
    }

    fun remove(entry: Any?) {
        entries.remove(entry)
    }
}

class Entry

class Subscription

/** Runs a runnable on its handler after a delay; completion removes a pending one. */
class DelayedRunner(@JvmField val handler: Handler)

fun interface PendingRunnable : Runnable

/** Receives a result value. */
fun interface ResultSink {
    fun emit(value: Any?)
}

/** Told after a result was shown. */
fun interface ResultListener {
    fun accept(value: Any?)
}
