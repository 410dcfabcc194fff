/*
 * Groups several flow collectors in one class, chosen by index. Index 0 forwards a value only when
 * it differs from the last one forwarded. Index 1 forwards values while a suspending predicate
 * holds and aborts at the first failure. Index 2 captures the first value the predicate accepts
 * and aborts. Indexes 3 and 4 track interactions for a focus flag and a ripple highlight. Index 5
 * animates or snaps an offset. The default branch turns stored watch progress into a sorted,
 * capped list. The suspending branches save owner, value and label in their own continuation type,
 * so a resumed call continues at the right step.
 */
package unnamed

import app.evdaza.data.local.StoredWatchProgress
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class FlowMapper : CoroutineOwner {
    /**
     * Selects the branch in emitValue; any value above 5 runs the watch-progress branch.
     */
    val index: Int
    /**
     * Holds the downstream collector for index 0, index 1 and the default branch, the predicate
     * for index 2, a StateHolder for index 3, and a CoroutineScope for indexes 4 and 5.
     */
    val target: Any?
    val state: Any?

    constructor(index: Int, target: Any?, state: Any?, marker: Boolean) {
        this.index = index
        this.target = target
        this.state = state
    }

    /**
     * Takes state before target, with index as the last argument.
     */
    constructor(state: Any?, target: Any?, index: Int) {
        this.index = index
        this.state = state
        this.target = target
    }

    /**
     * The reference holds the last value forwarded; while it is CommonOps.none, the next value is
     * always forwarded.
     */
    constructor(flow: DistinctFlow, state: Ref.ObjectRef<Any?>, target: CoroutineOwner) {
        index = 0
        this.state = state
        this.target = target
    }

    /**
     * Returns UnitValue.instance, or COROUTINE_SUSPENDED when a downstream emit, predicate or snap
     * suspends. Branches 1 and 2 may instead throw AbortFlowSignal to end collection.
     */
    override fun emitValue(value: Any?, completion: Continuation?): Any? {
        val index = this.index
        val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
        val state = this.state
        val target = this.target
        var done: Any? = UnitValue.instance
        when (index) {
            0 -> {
                val ref = state as Ref.ObjectRef<Any?>
                // A pending continuation of this collector is reused when its label carries the resume flag.
                val step = if (completion is DistinctEmitContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label = completion.label - Int.MIN_VALUE
                    completion
                } else {
                    DistinctEmitContinuation(this, completion)
                }
                val result = step.result
                val label = step.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Label 1 means the downstream emit suspended, and nothing remains to do after
                    // it.
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val previous = ref.element
                    // The reference is updated before emitting. Example: values 1, 1, 2, 2, 1
                    // forward 1, 2, 1, because only consecutive equal values are dropped.
                    if (previous === CommonOps.none || !Equality.areEqual(previous, value)) {
                        ref.element = value
                        val downstream = target as CoroutineOwner
                        step.label = 1
                        if (downstream.emitValue(value, step) === suspended) {
                            return suspended
                        }
                    }
                }
                return done
            }
            1 -> {
                val step = if (completion is FilterEmitContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label = completion.label - Int.MIN_VALUE
                    completion
                } else {
                    FilterEmitContinuation(this, completion)
                }
                var result = step.result
                val label = step.label
                var owner = this
                var item = value
                var emitted = false
                run block@{
                    if (label != 0) {
                        if (label != 1) {
                            // Label 2 resumes after the downstream emit and counts as emitted, so
                            // the flow continues.
                            if (label == 2) {
                                owner = step.owner as FlowMapper
                                ResultChecks.throwOnFailure(result)
                                emitted = true
                                return@block
                            }
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Label 1 resumes after the predicate suspended; the saved item and owner
                        // replace the locals.
                        item = step.value
                        owner = step.owner as FlowMapper
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val predicate = state as (Any?, Any?) -> Any?
                        step.owner = this
                        step.value = value
                        step.label = 1
                        result = predicate.invoke(value, step)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    // A true result forwards the item; a false result skips the emit and leaves
                    // emitted unset.
                    if (result as Boolean) {
                        val downstream = owner.target as CoroutineOwner
                        step.owner = owner
                        // The value is cleared because the label-2 resume path does not read it.
                        step.value = null
                        step.label = 2
                        if (downstream.emitValue(item, step) === suspended) {
                            return suspended
                        }
                        emitted = true
                    }
                }
                // The first value that fails the predicate throws AbortFlowSignal. Example: with
                // predicate x < 3 and values 1, 2, 5, 1, downstream gets 1 and 2, and collection
                // stops at 5.
                if (!emitted) {
                    throw AbortFlowSignal(owner)
                }
                return done
            }
            2 -> {
                val step = if (completion is MatchEmitContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label = completion.label - Int.MIN_VALUE
                    completion
                } else {
                    MatchEmitContinuation(this, completion)
                }
                var result = step.result
                val label = step.label
                var owner = this
                var item = value
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resuming after a suspended predicate restores the saved item and owner.
                    item = step.value
                    owner = step.owner as FlowMapper
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val predicate = target as (Any?, Any?) -> Any?
                    step.owner = this
                    step.value = value
                    step.label = 1
                    result = predicate.invoke(value, step)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // The first accepted value is stored in the owner's reference and collection is
                // aborted; rejected values just return. Example: predicate x > 2 over 1, 3, 4
                // stores 3.
                if (result as Boolean) {
                    (owner.state as Ref.ObjectRef<Any?>).element = item
                    throw AbortFlowSignal(owner)
                }
                return done
            }
            3 -> {
                val interaction = value as UserInteraction
                val list = state as ArrayList<Any?>
                if (interaction is FocusGained) {
                    list.add(interaction)
                } else if (interaction is FocusLost) {
                    list.remove(interaction.focus)
                }
                (target as StateHolder).value = !list.isEmpty()
                return done
            }
            4 -> {
                val interaction = value as UserInteraction
                val isPress = interaction is PressEvent
                val node = state as RippleNode
                // A press goes to the ripple right away once the node has a valid size; until then
                // it is queued in pendingInteractions.
                if (isPress) {
                    if (node.hasValidSize) {
                        node.addRipple(interaction as PressEvent)
                    } else {
                        node.pendingInteractions.append(interaction)
                    }
                } else {
                    val scope = target as CoroutineScope
                    var layer = node.stateLayer
                    var alpha = 0.0f
                    // The highlight layer is created on the first interaction that is not a press.
                    // It gets an alpha animation starting at 0 with threshold 0.01 and an empty
                    // interaction list, and a redraw is requested.
                    if (layer == null) {
                        val bounded = node.bounded
                        val alphaSource = node.alphaSource
                        layer = HighlightLayer()
                        layer.bounded = bounded
                        layer.alphaSource = alphaSource
                        val initial: Float = 0.0f
                        val converter = Converters.floatConverter
                        val threshold: Float = 0.01f
                        layer.alpha = AnimatedValue(initial, converter, threshold, 8)
                        layer.interactions = ArrayList<Any?>()
                        CommonOps.redraw(node)
                        node.stateLayer = layer
                    }
                    val interactions = layer.interactions as ArrayList<Any?>
                    if (interaction is HoverStart) {
                        interactions.add(interaction)
                    } else if (interaction is HoverEnd) {
                        interactions.remove(interaction.enter)
                    } else if (interaction is FocusGained) {
                        interactions.add(interaction)
                    } else if (interaction is FocusLost) {
                        interactions.remove(interaction.focus)
                    } else if (interaction is DragBegin) {
                        interactions.add(interaction)
                    } else if (interaction is DragStop) {
                        interactions.remove(interaction.start)
                    } else {
                        // Any other interaction type leaves the layer untouched and returns early.
                        if (interaction !is DragCancel) {
                            return done
                        }
                        interactions.remove(interaction.start)
                    }
                    // The last remaining interaction decides the highlight. An animation starts
                    // only when it differs from the interaction already shown.
                    val latest = Lists.lastOrNull(interactions) as UserInteraction?
                    if (!Equality.areEqual(layer.currentInteraction as UserInteraction?, latest)) {
                        if (latest != null) {
                            (layer.alphaSource as AlphaSource).resolve()
                            // The target alpha is 0.08 for hover, 0.1 for focus and 0.16 for drag.
                            val hovered = latest is HoverStart
                            if (hovered) {
                                alpha = 0.08f
                            } else if (latest is FocusGained) {
                                alpha = 0.1f
                            } else if (latest is DragBegin) {
                                alpha = 0.16f
                            }
                            var spec: InterruptibleAnimation = DefaultSpecs.standard
                            // Focus and drag use an InterruptibleAnimation of 45 with linear
                            // easing; hover keeps the standard spec.
                            if (!hovered) {
                                if (latest is FocusGained) {
                                    val easing = Easings.linear
                                    spec = InterruptibleAnimation(45, 0, easing)
                                } else if (latest is DragBegin) {
                                    val easing = Easings.linear
                                    spec = InterruptibleAnimation(45, 0, easing)
                                }
                            }
                            // Launches kind 1 of PlaybackSuspendLambda, which animates the layer's
                            // alpha to the chosen value.
                            Launcher.launch(scope, null, PlaybackSuspendLambda(layer, alpha, spec, null), 3)
                        } else {
                            // When no interaction remains, the layer fades out. Only a previous
                            // drag switches to the 150 linear spec.
                            val previous = layer.currentInteraction as UserInteraction?
                            var spec: InterruptibleAnimation = DefaultSpecs.standard
                            if (previous !is HoverStart && previous !is FocusGained && previous is DragBegin) {
                                val easing = Easings.linear
                                spec = InterruptibleAnimation(150, 0, easing)
                            }
                            Launcher.launch(scope, null, ScreenActionCoroutine(layer, spec, null, 18), 3)
                        }
                        // Recording the shown interaction stops the same animation from restarting
                        // on the next event.
                        layer.currentInteraction = latest
                    }
                }
                return done
            }
            5 -> {
                // The low 32 bits of each packed offset are compared below as floats.
                val packed = (value as PackedOffset).packed
                val animated = state as AnimatedValue
                // Animates only when both offsets are specified and their y components differ; otherwise snaps.
                if (((animated.latestValue() as PackedOffset).packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                        && (packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                        && Float.fromBits(((animated.latestValue() as PackedOffset).packed and 0xffffffffL).toInt())
                        != Float.fromBits((0xffffffffL and packed).toInt())) {
                    // The animation toward the new offset is handed to a PositionUpdate launched
                    // on the target scope.
                    Launcher.launch(target as CoroutineScope, null, PositionUpdate(animated, packed, null, 1), 3)
                } else {
                    // The snap is awaited here and may suspend the collector.
                    val outcome = animated.snapTo(completion, PackedOffset(packed))
                    if (outcome === suspended) {
                        done = outcome
                    }
                }
                return done
            }
            else -> {
                val step = if (completion is ProgressEmitContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label = completion.label - Int.MIN_VALUE
                    completion
                } else {
                    ProgressEmitContinuation(this, completion)
                }
                val result = step.result
                val label = step.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val downstream = target as CoroutineOwner
                    val snapshot = value as PreferenceSnapshot
                    // The profile key read from the preference snapshot selects which stored
                    // progress is loaded.
                    val stored: Iterable<*> = (state as WatchProgressStore).readProgress(snapshot.read(WatchProgressStore.profileKey) as String)
                    val size = Iterables.sizeOrDefault(stored, 10)
                    val list = ArrayList<Any?>(size)
                    for (entry in stored) {
                        val progress = entry as StoredWatchProgress
                        list.add(progress.toDomain())
                    }
                    val resumable = ArrayList<Any?>()
                    for (element in list) {
                        // Keeps only entries whose isResumable is true.
                        if ((element as WatchProgress).isResumable()) {
                            resumable.add(element)
                        }
                    }
                    // Sorts with IndexedComparator(22) and keeps the first 20. For example, 35
                    // resumable entries yield 20, and 5 yield 5.
                    val recent = Lists.take(20, Lists.sortedWith(resumable, IndexedComparator(22)))
                    step.label = 1
                    // Label 1 is set first, so a suspended emit resumes straight to the final
                    // return.
                    if (downstream.emitValue(recent, step) === suspended) {
                        return suspended
                    }
                }
                return done
            }
        }
    }
}
