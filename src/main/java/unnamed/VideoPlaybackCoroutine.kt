/*
 * A state-machine continuation: s uses e to make a fresh instance of the same variant and runs its
 * first step through l. The label field records where a suspended step resumes.
 */
package unnamed

import app.evdaza.ui.screens.viewmodel.VideoPlaybackViewModel

/**
 * Coroutine bodies run for [VideoPlaybackViewModel]; [variant] selects which body runs:
 * 0 and 4 load the playback, 1 and 2 collect the player's state flows, 3 persists the
 * current progress, 5 hides the overlay after five seconds and 6 persists the progress
 * every ten seconds.
 */
class VideoPlaybackCoroutine(
    @JvmField val viewModel: VideoPlaybackViewModel,
    completion: Continuation?,
    @JvmField val variant: Int,
) : vl3(2, completion), uz0 {
    /**
     * 0 means not started, 1 means resuming after the first suspending call, and 2 (periodic
     * variant only) means resuming after a persist. Any other value is rejected.
     */
    @JvmField
    var label = 0

    /**
     * o is ignored. The copy has label 0 and d as its completion, so every start runs its own
     * state machine.
     */
    override fun e(d: Continuation?, o: Any?): Continuation {
        return when (variant) {
            0 -> VideoPlaybackCoroutine(viewModel, d, 0)
            1 -> VideoPlaybackCoroutine(viewModel, d, 1)
            2 -> VideoPlaybackCoroutine(viewModel, d, 2)
            3 -> VideoPlaybackCoroutine(viewModel, d, 3)
            4 -> VideoPlaybackCoroutine(viewModel, d, 4)
            5 -> VideoPlaybackCoroutine(viewModel, d, 5)
            else -> VideoPlaybackCoroutine(viewModel, d, 6)
        }
    }

    override fun l(o: Any?): Any? {
        // This starts as the same value s passes in as unit and is returned when a step finishes
        // without suspending.
        var result: Any? = xx3.a
        val suspended = p80.COROUTINE_SUSPENDED
        return when (variant) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        // Each branch passes o to yb1.P, both when it starts and when it resumes,
                        // before it goes on.
                        yb1.P(o)
                    } else {
                        // Any label other than 0 or 1 lands here, calls c.o with the message and
                        // makes l return null.
                        c.o("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    yb1.P(o)
                    // The label is set before the call, so if loadPlayback suspends, the resume
                    // takes the state == 1 branch and returns result.
                    label = 1
                    if (viewModel.loadPlayback(this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            1 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    yb1.P(o)
                } else {
                    yb1.P(o)
                    val flow = viewModel.videoPlayer.playbackState
                    // PlaybackEndedContinuation variant 0 receives the playbackState values;
                    // variant 1 is used for positionState.
                    val collector = PlaybackEndedContinuation(viewModel, 0)
                    label = 1
                    // If collecting through flow.i.a suspends, l returns the marker. When
                    // collection returns, sc0.c() runs and null is returned.
                    if (flow.i.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                sc0.c()
                null
            }
            2 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    yb1.P(o)
                } else {
                    yb1.P(o)
                    val flow = viewModel.videoPlayer.positionState
                    val collector = PlaybackEndedContinuation(viewModel, 1)
                    label = 1
                    if (flow.i.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                sc0.c()
                null
            }
            3 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        yb1.P(o)
                    } else {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    yb1.P(o)
                    label = 1
                    if (viewModel.persistCurrentProgress(this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            4 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        yb1.P(o)
                    } else {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    yb1.P(o)
                    label = 1
                    if (viewModel.loadPlayback(this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            5 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    yb1.P(o)
                } else {
                    yb1.P(o)
                    label = 1
                    // Once the 5000 ms delay is over, either directly or on resume, false is
                    // passed to k on _showOverlay, cast to yi3.
                    if (vm1.m(5000L, this) === suspended) {
                        return suspended
                    }
                }
                val showOverlay = viewModel._showOverlay as yi3
                showOverlay.k(null, false)
                result
            }
            else -> {
                // Resuming at label 1 means the 10 s delay ended, so the progress is persisted
                // next under label 2. Resuming at label 2 means a persist ended, and the loop
                // starts again.
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        yb1.P(o)
                        label = 2
                        if (viewModel.persistCurrentProgress(this) === suspended) {
                            return suspended
                        }
                    } else {
                        if (state != 2) {
                            c.o("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        yb1.P(o)
                    }
                } else {
                    yb1.P(o)
                }
                // Each pass sets the label before each suspending call, so a resume picks the next
                // step. Example: label 1, delay 10000 ms suspends, resume, label 2, persist, then
                // repeat. The loop ends only on a suspension, so this branch always returns the
                // marker.
                do {
                    label = 1
                    if (vm1.m(10000L, this) === suspended) {
                        break
                    }
                    label = 2
                } while (viewModel.persistCurrentProgress(this) !== suspended)
                suspended
            }
        }
    }

    /**
     * Casts o to o80 and o1 to Continuation, then runs the first step of a fresh instance.
     * Variants 1, 2 and 6 return the suspension marker whatever l returns, and the others return
     * l's result.
     */
    override fun s(o: Any?, o1: Any?): Any? {
        val suspended = p80.COROUTINE_SUSPENDED
        val unit = xx3.a
        val scope = o as o80
        val completion = o1 as Continuation
        return when (variant) {
            0 -> (e(completion, scope) as VideoPlaybackCoroutine).l(unit)
            1 -> {
                (e(completion, scope) as VideoPlaybackCoroutine).l(unit)
                suspended
            }
            2 -> {
                (e(completion, scope) as VideoPlaybackCoroutine).l(unit)
                suspended
            }
            3 -> (e(completion, scope) as VideoPlaybackCoroutine).l(unit)
            4 -> (e(completion, scope) as VideoPlaybackCoroutine).l(unit)
            5 -> (e(completion, scope) as VideoPlaybackCoroutine).l(unit)
            else -> {
                (e(completion, scope) as VideoPlaybackCoroutine).l(unit)
                suspended
            }
        }
    }
}
