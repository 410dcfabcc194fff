// Stands for Jetpack Compose's effect and flow helpers (rememberCoroutineScope, LaunchedEffect,
// DisposableEffect, SideEffect, collectAsState) for the stand-in composer: coroutines run on the
// main dispatcher and stop when their slot leaves the composition.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** A coroutine scope that lives as long as the slot remembering it. */
open class UiCoroutineScope(context: CoroutineContext = mainContext()) : unnamed.CoroutineScope, RememberObserver {
    final override val coroutineContext: CoroutineContext = context + SupervisorJob(context[Job])

    override fun onRemembered() {}

    override fun onForgotten() {
        coroutineContext.cancel()
    }

    companion object {
        @JvmStatic
        fun mainContext(): CoroutineContext = Dispatchers.Main
    }
}

/** Runs a suspend block while its slot stays in the composition (keys changing restarts it). */
open class LaunchedEffectTask(private val block: Any?) : RememberObserver {
    private var job: Job? = null

    @Suppress("UNCHECKED_CAST")
    override fun onRemembered() {
        val scope = CoroutineScope(UiCoroutineScope.mainContext())
        val body = block as (suspend CoroutineScope.() -> Unit)
        job = scope.launch(block = body)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }
}

/** Runs effect once its slot enters the composition and the dispose result when it leaves. */
class DisposableEffectTask(private val effect: Function1<Any?, Any?>, private val scope: Any?) : RememberObserver {
    private var result: Any? = null

    override fun onRemembered() {
        result = effect.invoke(scope)
    }

    override fun onForgotten() {
        when (val r = result) {
            is DisposableResult -> r.dispose()
            is Function0<*> -> r.invoke()
            is Runnable -> r.run()
        }
        result = null
    }
}

/** What a DisposableEffect block returns (onDispose { ... }). */
fun interface DisposableResult {
    fun dispose()
}

object ComposeEffects {
    @JvmStatic
    fun rememberCoroutineScope(composer: UiComposer): UiCoroutineScope {
        var value = composer.rememberedValue()
        if (value === s10.a) {
            value = UiCoroutineScope()
            composer.updateRememberedValue(value)
        }
        return value as UiCoroutineScope
    }

    /** LaunchedEffect(keys) { block }: restarted when any key changes. */
    @JvmStatic
    fun launchedEffect(composer: UiComposer, keys: Array<Any?>, block: Any?) {
        var changed = false
        for (key in keys) {
            changed = changed or composer.changed(key)
        }
        val value = composer.rememberedValue()
        if (changed || value === s10.a) {
            composer.updateRememberedValue(LaunchedEffectTask(block))
        }
    }

    /** DisposableEffect(keys) { ...; onDispose { } }: restarted when any key changes. */
    @JvmStatic
    fun disposableEffect(composer: UiComposer, keys: Array<Any?>, scope: Any?, effect: Function1<Any?, Any?>) {
        var changed = false
        for (key in keys) {
            changed = changed or composer.changed(key)
        }
        val value = composer.rememberedValue()
        if (changed || value === s10.a) {
            composer.updateRememberedValue(DisposableEffectTask(effect, scope))
        }
    }

    /** SideEffect { effect }: the stand-in runs it on every composition. */
    @JvmStatic
    fun sideEffect(composer: UiComposer, effect: Function0<Any?>) {
        effect.invoke()
    }

    /** flow.collectAsState(initial): a state that follows the flow while in the composition. */
    @JvmStatic
    fun collectAsState(flow: Flow<Any?>, initial: Any?, composer: UiComposer): SnapshotState {
        var state = composer.rememberedValue()
        if (state === s10.a) {
            state = SnapshotState(if (flow is StateFlow<*>) flow.value else initial)
            composer.updateRememberedValue(state)
        }
        val target = state as SnapshotState
        val block: suspend CoroutineScope.() -> Unit = { flow.collect { target.value = it } }
        launchedEffect(composer, arrayOf(flow), block)
        return target
    }

    @JvmStatic
    fun collectAsState(flow: StateFlow<Any?>, composer: UiComposer): SnapshotState = collectAsState(flow, flow.value, composer)
}
