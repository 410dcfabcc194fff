/*
 * Drives a long-running suspend loop that waits until the scheduler has pending work, runs one
 * frame of work through a frame clock, then moves out content awaiting transfer, and repeats.
 * Before every suspension its locals are spilled into the instance fields, and on resumption they
 * are reloaded according to label, so the fields and label are written together at each suspension
 * point. The three lists and four sets are created once per run and handed to FrameWorkLambda on
 * every frame. The companion helpers empty those kinds of collections under the scheduler lock:
 * one abandons or marks pending compositions, and the other refills a list from the scheduler's
 * queue.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CacheFlushContinuation(
    @JvmField val scheduler: CompositionScheduler,
    continuation: Continuation
) : SuspendLambdaBase(3, continuation), (Any?, Any?, Any?) -> Any? {
    /**
     * Spill slots for invokeSuspend: each suspension point writes all of them before setting
     * label, and the matching resume branch reads them back into locals.
     */
    @JvmField var recomposeList: MutableList<Any?>? = null
    @JvmField var insertList: MutableList<Any?>? = null
    @JvmField var applyList: MutableList<Any?>? = null
    @JvmField var lateApplySet: MutableObjectSet? = null
    @JvmField var completeSet: MutableObjectSet? = null
    @JvmField var changedValues: MutableObjectSet? = null
    @JvmField var changedValueView: Set<*>? = null
    @JvmField var composedSet: MutableObjectSet? = null
    /**
     * 0 means not started, 1 means suspended waiting for pending work, and 2 means suspended
     * inside frameClock.withFrame; any other value on resume raises an illegal-state error.
     */
    @JvmField var label: Int = 0
    @JvmField var frameClock: FrameClock? = null

    // Starts the state machine and always reports suspension to the caller.
    override fun invoke(scopeArg: Any?, clockArg: Any?, continuationArg: Any?): Any? {
        val scope = scopeArg as CoroutineScope?
        val clock = clockArg as FrameClock?
        val continuation = continuationArg as Continuation
        // A fresh instance is built for every call so each run has its own spill fields and label;
        // only the clock is copied in, and the collections are created when the new instance
        // starts at label 0.
        val lambda = CacheFlushContinuation(scheduler, continuation)
        lambda.frameClock = clock
        lambda.invokeSuspend(UnitValue.INSTANCE)
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        var lateApplySet: MutableObjectSet? = null
        var composedSet: MutableObjectSet? = null
        var recomposeList: MutableList<Any?>? = null
        val insertList: MutableList<Any?>?
        var applyList: MutableList<Any?>? = null
        var resumedLateApplySet: MutableObjectSet? = null
        var resumedComposedSet: MutableObjectSet? = null
        var resumedApplyList: MutableList<Any?>? = null
        var resumedRecomposeList: MutableList<Any?>? = null
        val changedValueView: Set<*>?
        val completeSet: MutableObjectSet?
        val changedValues: MutableObjectSet?
        val frameClock: FrameClock?
        var state: Int
        // Resume branches: label 2 restores into the plain locals that state 2 reads, and label 1
        // restores into the resumed-prefixed locals that state 1 reads, so the loop picks up at
        // the step it suspended from.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                composedSet = this.composedSet
                changedValueView = this.changedValueView
                changedValues = this.changedValues
                completeSet = this.completeSet
                lateApplySet = this.lateApplySet
                applyList = this.applyList
                insertList = this.insertList
                recomposeList = this.recomposeList
                frameClock = this.frameClock
                ResultUtils.throwOnFailure(result)
                state = 2
            } else {
                resumedComposedSet = this.composedSet
                changedValueView = this.changedValueView
                changedValues = this.changedValues
                completeSet = this.completeSet
                resumedLateApplySet = this.lateApplySet
                resumedApplyList = this.applyList
                insertList = this.insertList
                resumedRecomposeList = this.recomposeList
                frameClock = this.frameClock
                ResultUtils.throwOnFailure(result)
                state = 1
            }
        } else {
            ResultUtils.throwOnFailure(result)
            frameClock = this.frameClock
            // First entry: three empty lists become recomposeList, insertList and applyList, and
            // changedValueView wraps changedValues, so FrameWorkLambda sees the same set through
            // both references.
            val firstList = ArrayList<Any?>()
            val secondList = ArrayList<Any?>()
            val thirdList = ArrayList<Any?>()
            val emptySet = ObjectSets.EMPTY
            lateApplySet = MutableObjectSet()
            completeSet = MutableObjectSet()
            changedValues = MutableObjectSet()
            val view = ObjectSetWrapper(changedValues)
            composedSet = MutableObjectSet()
            recomposeList = firstList
            changedValueView = view
            insertList = secondList
            applyList = thirdList
            state = 0
        }
        while (true) {
            when (state) {
                0 -> {
                    synchronized(this.scheduler.lock) {}
                    val owner = this.scheduler
                    // Everything is spilled and label is set to 1 before the wait, because the
                    // waiter may resume this continuation and the label-1 branch reads these
                    // fields.
                    this.frameClock = frameClock
                    this.recomposeList = recomposeList
                    this.insertList = insertList
                    this.applyList = applyList
                    this.lateApplySet = lateApplySet
                    this.completeSet = completeSet
                    this.changedValues = changedValues
                    this.changedValueView = changedValueView
                    this.composedSet = composedSet
                    this.label = 1
                    var waitResult: Any?
                    if (!owner.hasPendingWork()) {
                        val waiter = SuspendedContinuation(1, ContinuationUtils.intercepted(this))
                        waiter.initCancellability()
                        // The second check runs under the lock, so work that arrives between the
                        // first check and registration is not missed: in that case the waiter is
                        // resumed right away instead of being stored in workWaiter.
                        val toResume = synchronized(owner.lock) {
                            if (owner.hasPendingWork()) {
                                waiter
                            } else {
                                owner.workWaiter = waiter
                                null
                            }
                        }
                        if (toResume != null) {
                            toResume.resume(UnitValue.INSTANCE)
                        }
                        // awaitResult gives COROUTINE_SUSPENDED while the waiter is still pending;
                        // any other value is folded into Unit, so only the suspended case returns
                        // from the method.
                        waitResult = waiter.awaitResult()
                        if (waitResult !== CoroutineSingletons.COROUTINE_SUSPENDED) {
                            waitResult = UnitValue.INSTANCE
                        }
                    } else {
                        waitResult = UnitValue.INSTANCE
                    }
                    if (waitResult === suspended) {
                        return suspended
                    }
                    // After a direct pass through the wait, the collections move into the
                    // resumed-prefixed locals that state 1 reads, matching what the label-1 resume
                    // branch does.
                    resumedLateApplySet = lateApplySet
                    resumedComposedSet = composedSet
                    resumedApplyList = applyList
                    resumedRecomposeList = recomposeList
                    state = 1
                }
                1 -> {
                    val owner = this.scheduler
                    val currentState = CompositionScheduler.stateFlow
                    // When shouldContinue is false, no frame runs and the loop goes back to
                    // waiting for work.
                    if (owner.shouldContinue()) {
                        val frameOwner = this.scheduler
                        // The same list and set objects are passed on every frame of this run, and
                        // nothing in this method clears them.
                        val frameWork = FrameWorkLambda(
                            frameOwner,
                            changedValues,
                            resumedComposedSet,
                            resumedRecomposeList,
                            insertList,
                            resumedLateApplySet,
                            resumedApplyList,
                            completeSet,
                            changedValueView
                        )
                        // Spilled again with label 2 because withFrame may suspend; the label-2
                        // branch then restores into the plain locals used by state 2.
                        this.frameClock = frameClock
                        this.recomposeList = resumedRecomposeList
                        this.insertList = insertList
                        this.applyList = resumedApplyList
                        this.lateApplySet = resumedLateApplySet
                        this.completeSet = completeSet
                        this.changedValues = changedValues
                        this.changedValueView = changedValueView
                        this.composedSet = resumedComposedSet
                        this.label = 2
                        // frameClock is null only when invoke received a null clock, and in that
                        // case the non-null assertion throws here.
                        if (frameClock!!.withFrame(frameWork, this) === suspended) {
                            return suspended
                        }
                        composedSet = resumedComposedSet
                        lateApplySet = resumedLateApplySet
                        recomposeList = resumedRecomposeList
                        applyList = resumedApplyList
                        state = 2
                    } else {
                        composedSet = resumedComposedSet
                        lateApplySet = resumedLateApplySet
                        recomposeList = resumedRecomposeList
                        applyList = resumedApplyList
                        state = 0
                    }
                }
                else -> {
                    // The else branch is state 2: after a frame, waiting content is copied and the
                    // scheduler's collections are cleared inside one locked block.
                    val owner = this.scheduler
                    val movedContent: ObjectList = synchronized(owner.lock) {
                        // An empty awaitingContent gives the shared empty list and leaves
                        // contentIndex, removedContent and contentStates untouched.
                        if (owner.awaitingContent.isNotEmpty()) {
                            // The copy is taken before clearing so the loop below still sees every
                            // reference; for example, three awaiting references give three pairs,
                            // each holding whatever contentStates had for it, and the cast below
                            // allows that state to be null.
                            val awaiting = ObjectLists.copyOf(owner.awaitingContent)
                            owner.awaitingContent.clear()
                            val contentIndex = owner.contentIndex
                            contentIndex.primary.clear()
                            contentIndex.secondary.clear()
                            owner.removedContent.clear()
                            val pairs = ObjectList(awaiting.size)
                            val items = awaiting.content
                            val count = awaiting.size
                            for (index in 0 until count) {
                                val reference = items[index] as ContentReference
                                val storedState = owner.contentStates.get(reference)
                                pairs.add(Pair(reference, storedState))
                            }
                            // contentStates is cleared only after all lookups, because clearing it
                            // first would pair every reference with a missing state.
                            owner.contentStates.clear()
                            pairs
                        } else {
                            ObjectListDefaults.EMPTY
                        }
                    }
                    val entries = movedContent.content
                    val entryCount = movedContent.size
                    for (index in 0 until entryCount) {
                        val pair = entries[index] as Pair<*, *>
                        val reference = pair.first as ContentReference?
                        val contentState = pair.second as ContentState?
                    }
                    // Whether or not any content moved, the pause signal's counter is reset to
                    // zero and a SignalCallback is posted on its listener queue before the loop
                    // waits for work again.
                    val signal = this.scheduler.pauseSignal
                    signal.counter.set(0)
                    (signal.listeners as CallbackQueue).post(SignalCallback(6))
                    state = 0
                }
            }
        }
    }

    companion object {
        /**
         * Empties a run's collections under the scheduler lock: compositions in applyList,
         * lateApplySet and composedSet are abandoned and passed to recordFailure, those in
         * completeSet get markApplied, and the two content lists and changedValues are simply
         * cleared.
         */
        @JvmStatic
        fun resetPending(
            scheduler: CompositionScheduler,
            recomposeList: MutableList<Any?>,
            insertList: MutableList<Any?>,
            applyList: MutableList<Any?>,
            lateApplySet: MutableObjectSet,
            completeSet: MutableObjectSet,
            changedValues: MutableObjectSet,
            composedSet: MutableObjectSet
        ) {
            synchronized(scheduler.lock) {
                recomposeList.clear()
                insertList.clear()
                // applyList is walked by index, so each element must be a ManagedComposition or
                // the cast throws.
                val size = applyList.size
                for (i in 0 until size) {
                    val composition = applyList[i] as ManagedComposition
                    composition.abandonChanges()
                    scheduler.recordFailure(composition)
                }
                applyList.clear()
                // Each metadata byte below 0x80 marks an occupied slot.
                val lateElements = lateApplySet.elements
                val lateMetadata = lateApplySet.metadata
                // lateLast is the index of the final metadata word; a metadata array shorter than
                // two entries makes it negative, and the scan is skipped.
                val lateLast = lateMetadata.size - 2
                if (lateLast >= 0) {
                    var index = 0
                    while (true) {
                        var word = lateMetadata[index]
                        // A word that fails this mask test is skipped without visiting its slots.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // slots is 8 for every word before the last and 7 for the last: with
                            // index 3 and lateLast 5, (3 - 5).inv() is 1 and ushr 31 gives 0; with
                            // index 5, (0).inv() is -1 and ushr 31 gives 1.
                            val slots = 8 - ((index - lateLast).inv() ushr 31)
                            for (slot in 0 until slots) {
                                if ((word and 0xffL) < 128L) {
                                    // The word index shifted left by 3, plus the slot, gives the
                                    // element position; word 2, slot 3 maps to element 19.
                                    val composition = lateElements[(index shl 3) + slot] as ManagedComposition
                                    composition.abandonChanges()
                                    scheduler.recordFailure(composition)
                                }
                                word = word shr 8
                            }
                            // A short final word ends the scan at once; otherwise the index check
                            // below stops the scan after lateLast.
                            if (slots != 8) {
                                break
                            }
                        }
                        if (index == lateLast) {
                            break
                        }
                        index++
                    }
                }
                lateApplySet.clear()
                // Same scan as above, but completed compositions are marked applied rather than
                // abandoned and reported.
                val completeElements = completeSet.elements
                val completeMetadata = completeSet.metadata
                val completeLast = completeMetadata.size - 2
                if (completeLast >= 0) {
                    var index = 0
                    while (true) {
                        var word = completeMetadata[index]
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val slots = 8 - ((index - completeLast).inv() ushr 31)
                            for (slot in 0 until slots) {
                                if ((word and 0xffL) < 128L) {
                                    (completeElements[(index shl 3) + slot] as ManagedComposition).markApplied()
                                }
                                word = word shr 8
                            }
                            if (slots != 8) {
                                break
                            }
                        }
                        if (index == completeLast) {
                            break
                        }
                        index++
                    }
                }
                completeSet.clear()
                changedValues.clear()
                // Composed compositions are abandoned and reported like the late-apply ones, and
                // the set is cleared only after the scan.
                val composedElements = composedSet.elements
                val composedMetadata = composedSet.metadata
                val composedLast = composedMetadata.size - 2
                if (composedLast >= 0) {
                    var index = 0
                    while (true) {
                        var word = composedMetadata[index]
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val slots = 8 - ((index - composedLast).inv() ushr 31)
                            for (slot in 0 until slots) {
                                if ((word and 0xffL) < 128L) {
                                    val composition = composedElements[(index shl 3) + slot] as ManagedComposition
                                    composition.abandonChanges()
                                    scheduler.recordFailure(composition)
                                }
                                word = word shr 8
                            }
                            if (slots != 8) {
                                break
                            }
                        }
                        if (index == composedLast) {
                            break
                        }
                        index++
                    }
                }
                composedSet.clear()
            }
        }

        /**
         * Clears the given list outside the lock, then refills it inside the lock with the
         * scheduler's queued references in queue order and empties queuedContent in the same
         * block, so a later call sees only references queued afterwards.
         */
        @JvmStatic
        fun takeQueuedContent(list: MutableList<Any?>, scheduler: CompositionScheduler) {
            list.clear()
            synchronized(scheduler.lock) {
                val queued = scheduler.queuedContent
                val size = queued.size
                for (i in 0 until size) {
                    // Each queued entry is cast to ContentReference; an entry of any other type
                    // throws before the queue is cleared.
                    list.add(queued[i] as ContentReference)
                }
                scheduler.queuedContent.clear()
            }
        }
    }
}
