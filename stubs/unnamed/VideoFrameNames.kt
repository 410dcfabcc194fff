// Stand-ins for kotlinx.coroutines' flow internals as VideoPlaybackCoroutine's frames name them: i is
// the flow a read-only state/shared flow wraps (here the flow itself, which collects the same
// values) and a is collect(collector) with the frame as its continuation.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

val <T> Flow<T>.i: Flow<T>
    get() = this

fun Flow<*>.a(collector: FlowCollector<Any?>, continuation: Continuation): Any? = collect(collector, continuation)
