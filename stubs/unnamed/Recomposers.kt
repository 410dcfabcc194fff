// Stand-in for Compose runtime's Recomposer internals under the names the app's compiled recompose
// loop (CacheFlushContinuation) uses: the scheduler's lock, invalidated compositions, moved-content
// queues and pause signal (CompositionScheduler), a composition it recomposes and applies
// (ManagedComposition), the frame's work (FrameWorkLambda), and androidx.collection's sets and
// lists as the loop reads them (MutableObjectSet = ObjectSet, ObjectList).
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableStateFlow

typealias MutableObjectSet = ObjectSet

/** A composition the scheduler recomposes ([recompose] runs its content) and then applies. */
open class ManagedComposition(private val content: Runnable?) {
    @JvmField
    var applied = 0

    @JvmField
    var abandoned = 0

    fun recompose() {
        content?.run()
    }

    fun markApplied() {
        applied++
    }

    fun abandonChanges() {
        abandoned++
    }
}

/** Movable content handed between compositions, and the state it left behind. */
open class ContentReference
open class ContentState

/** Moved content looked up by reference ([primary]) and by key ([secondary]). */
class ContentIndex {
    @JvmField
    val primary = HashMap<Any?, Any?>()

    @JvmField
    val secondary = HashMap<Any?, Any?>()
}

/** Callbacks posted to run later (drain runs them). */
class CallbackQueue {
    private val posted = ArrayList<Runnable>()

    @Synchronized
    fun post(callback: Runnable) {
        posted.add(callback)
    }

    fun drain() {
        val batch = synchronized(this) { posted.toList().also { posted.clear() } }
        batch.forEach { it.run() }
    }
}

/** The scheduler's pause signal: how many pauses are pending and who is told when it resets. */
class PauseSignal {
    @JvmField
    val counter = AtomicInteger()

    @JvmField
    val listeners: Any = CallbackQueue()
}

/** Kind-switched signal callbacks; kind 6 marks that the pause signal was reset. */
class SignalCallback(@JvmField val kind: Int) : Runnable {
    override fun run() {}
}

class CompositionScheduler {
    @JvmField
    val lock = Any()

    /** Compositions waiting to be recomposed. */
    @JvmField
    val invalidated: MutableList<Any?> = ArrayList()

    /** The frame loop parked while there is no work. */
    @JvmField
    var workWaiter: SuspendSlot? = null

    @JvmField
    val awaitingContent: MutableList<Any?> = ArrayList()

    @JvmField
    val contentIndex = ContentIndex()

    @JvmField
    val removedContent: MutableList<Any?> = ArrayList()

    @JvmField
    val contentStates: MutableMap<ContentReference, ContentState> = HashMap()

    @JvmField
    val queuedContent: MutableList<Any?> = ArrayList()

    @JvmField
    val pauseSignal = PauseSignal()

    @JvmField
    val failures: MutableList<ManagedComposition> = ArrayList()

    fun hasPendingWork(): Boolean = synchronized(lock) { invalidated.isNotEmpty() || queuedContent.isNotEmpty() }

    fun shouldContinue(): Boolean = hasPendingWork()

    /** Queues [composition] for the next frame and wakes the frame loop. */
    fun invalidate(composition: ManagedComposition) {
        val waiter = synchronized(lock) {
            if (!invalidated.contains(composition)) {
                invalidated.add(composition)
            }
            workWaiter.also { workWaiter = null }
        }
        waiter?.resume(UnitValue.INSTANCE)
    }

    fun recordFailure(composition: ManagedComposition) {
        failures.add(composition)
    }

    companion object {
        /** The state of the running scheduler (null before one runs). */
        @JvmField
        val stateFlow = MutableStateFlow<Any?>(null)
    }
}

/**
 * A frame's work: takes the invalidated compositions, recomposes each and applies them; a
 * composition that fails is abandoned and recorded.
 */
class FrameWorkLambda(
    @JvmField val scheduler: CompositionScheduler,
    @JvmField val changedValues: MutableObjectSet?,
    @JvmField val composedSet: MutableObjectSet?,
    @JvmField val recomposeList: MutableList<Any?>?,
    @JvmField val insertList: MutableList<Any?>?,
    @JvmField val lateApplySet: MutableObjectSet?,
    @JvmField val applyList: MutableList<Any?>?,
    @JvmField val completeSet: MutableObjectSet?,
    @JvmField val changedValueView: Set<*>?,
) : Callback1 {
    override fun invoke(value: Any?): Any? {
        val toRecompose = recomposeList ?: ArrayList()
        val toApply = applyList ?: ArrayList()
        val inserted = insertList ?: ArrayList()
        CacheFlushContinuation.takeQueuedContent(inserted, scheduler)
        synchronized(scheduler.lock) {
            toRecompose.addAll(scheduler.invalidated)
            scheduler.invalidated.clear()
        }
        for (item in toRecompose) {
            val composition = item as ManagedComposition
            try {
                composition.recompose()
                toApply.add(composition)
            } catch (failure: RuntimeException) {
                composition.abandonChanges()
                scheduler.recordFailure(composition)
            }
        }
        toRecompose.clear()
        for (item in toApply) {
            (item as ManagedComposition).markApplied()
        }
        toApply.clear()
        inserted.clear()
        changedValues?.clear()
        return UnitValue.INSTANCE
    }
}

object ObjectSets {
    @JvmField
    val EMPTY = MutableObjectSet()
}

/** A read-only Set view of an ObjectSet. */
class ObjectSetWrapper(private val set: MutableObjectSet) : AbstractSet<Any?>() {
    override val size: Int
        get() = set.elements.count { it != null }

    override fun iterator(): Iterator<Any?> = set.elements.filterNotNull().iterator()

    override fun contains(element: Any?): Boolean = set.contains(element)
}

/** A list over an array ([content]), the first [size] slots used. */
class ObjectList(capacity: Int) {
    @JvmField
    var content: Array<Any?> = arrayOfNulls(capacity)

    @JvmField
    var size = 0

    fun add(element: Any?) {
        if (size == content.size) {
            content = content.copyOf(maxOf(4, size * 2))
        }
        content[size++] = element
    }
}

object ObjectLists {
    @JvmStatic
    fun copyOf(list: List<Any?>): ObjectList {
        val copy = ObjectList(list.size)
        list.forEach { copy.add(it) }
        return copy
    }
}

object ObjectListDefaults {
    @JvmField
    val EMPTY = ObjectList(0)
}

/** Compose's StateObject: the record holding its current value. */
abstract class SnapshotObject {
    abstract fun getState(): SnapshotRecord

    abstract fun setState(value: SnapshotRecord)
}

/** Compose's StateRecord: one snapshot's copy of a state object's value. */
open class SnapshotRecord {
    @JvmField
    var snapshotId = 0L
}

/** A derived state's record: its value and the hash of the dependencies it was computed from. */
class kw0 : SnapshotRecord() {
    @JvmField
    var value: Any? = null

    @JvmField
    var resultHash = 0
}

/** A derived state: its current record. */
class uv0 {
    @JvmField
    var c_2: kw0 = kw0()
}
