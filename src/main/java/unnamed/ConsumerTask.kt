/*
 * Consumes one value per call and acts on the context given at construction, choosing the action
 * by kind. The actions are: start stylus handwriting, store a scroll offset, track active
 * interactions, refresh an expandable group, send into a producer's channel, capture a value and
 * abort the flow, map watch progress to media items, toggle profile data, or pass a float on. Only
 * kinds 3 and 4 can return the suspension marker. Kind 4 keeps its state in an EmitContinuation
 * that it reuses. Each kind needs a context of the type its branch casts to.
 */
package unnamed

import android.os.Build
import android.view.View

import app.evdaza.ui.screens.viewmodel.HomeViewModel
import app.evdaza.ui.screens.viewmodel.UserProfileViewModel
import kotlin.jvm.internal.Ref

/**
 * Kind selects the branch; any value other than 0 to 7 goes to the float branch.
 */
class ConsumerTask(val kind: Int, val context: Any?) : CoroutineOwner {

    override fun emitValue(value: Any?, completion: Continuation?): Any? {
        val kind = this.kind
        val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
        var done: Any? = UnitValue.instance
        val context = this.context
        when (kind) {
            0 -> {
                val host = context as ImeController
                // Handwriting starts only on SDK level 34 or higher; older devices do nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    host.inputMethodManager().startStylusHandwriting(host.view as View)
                }
                return done
            }
            1 -> {
                val intValue = (value as Number).toInt()
                (context as BrowseStateSaver).store.putInt(intValue, "browse_scroll_offset")
                return done
            }
            2 -> {
                val interaction = value as UserInteraction
                val list = context as InteractionList
                // Each end or cancel event removes the start event it refers to, so the list keeps
                // only hover, focus and press interactions still in progress. Other interaction
                // types are ignored.
                if (interaction is HoverStart) {
                    list.add(interaction)
                } else if (interaction is HoverEnd) {
                    list.remove(interaction.enter)
                } else if (interaction is FocusGained) {
                    list.add(interaction)
                } else if (interaction is FocusLost) {
                    list.remove(interaction.focus)
                } else if (interaction is PressStart) {
                    list.add(interaction)
                } else if (interaction is PressEnd) {
                    list.remove(interaction.press)
                } else if (interaction is PressCancel) {
                    list.remove(interaction.press)
                }
                return done
            }
            3 -> {
                val group = context as ExpandableGroup
                // Refresh runs only when the group's state is not a SettledState. A suspended
                // outcome is returned so the collector pauses.
                if (group.state.current() !is SettledState) {
                    val outcome = ExpandableGroup.refresh(group, true, completion)
                    if (outcome === suspended) {
                        done = outcome
                    }
                }
                return done
            }
            4 -> {
                // A pending continuation of this collector is reused when its label carries the resume flag.
                val step = if (completion is EmitContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label = completion.label - Int.MIN_VALUE
                    completion
                } else {
                    EmitContinuation(this, completion)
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
                    val producer = context as ProducerHolder
                    // A null value is replaced by the CommonOps.none marker, so the channel never
                    // receives null.
                    val element = if (value == null) CommonOps.none else value
                    // Label 1 is set before sending, so a suspended send resumes into the label-1
                    // branch, which only rethrows a failure.
                    step.label = 1
                    if (producer.channel.send(step, element) === suspended) {
                        return suspended
                    }
                }
                return done
            }
            5 -> {
                (context as Ref.ObjectRef<Any?>).element = value
                // Records the value in the shared reference, then throws AbortFlowSignal carrying
                // this collector, which ends collection after the first value.
                throw AbortFlowSignal(this)
            }
            6 -> {
                val items = value as List<*>
                val continueWatching = (context as HomeViewModel)._continueWatching
                // The initial capacity comes from sizeOrDefault, with 10 as the fallback.
                val list = ArrayList<Any?>(Iterables.sizeOrDefault(items, 10))
                for (entry in items) {
                    val progress = entry as WatchProgress
                    val artworkUrl = progress.imageUrl
                    // Integer division turns milliseconds into whole seconds; for example, 95500
                    // becomes 95. The same image URL fills both artwork fields.
                    list.add(MediaItemModel(progress.contentId, progress.title, progress.contentType, null, progress.subtitle, null, (progress.durationMs / 1000L).toInt(), artworkUrl, artworkUrl,
                            season = progress.seasonNumber, episode = progress.episodeNumber))
                }
                val flow = continueWatching as ValueStateFlow
                // The whole list is rebuilt on each emission and replaces the previous state.
                flow.updateState(null, list)
                return done
            }
            7 -> {
                val booleanValue = value as Boolean
                val model = context as UserProfileViewModel
                // True refreshes the profile data; false clears it.
                if (booleanValue) {
                    model.refreshProfileData()
                } else {
                    model.clearProfileData()
                }
                return done
            }
            else -> {
                // The default branch converts the value to Float and passes it to the sink's
                // receiver.
                val floatValue = (value as Number).toFloat()
                (context as FloatSink).receiver.accept(floatValue)
                return done
            }
        }
    }
}
