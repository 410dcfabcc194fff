// Stand-in names for kotlin.coroutines.Continuation as the app's Kotlin files write it (without type
// arguments). Java files import kotlin.coroutines.Continuation itself (a typealias is Kotlin-only).
package unnamed

typealias Continuation = kotlin.coroutines.Continuation<Any?>
typealias ContinuationRef = kotlin.coroutines.Continuation<Any?>
typealias ContinuationFrame = kotlin.coroutines.Continuation<Any?>
typealias ResumeHandle = kotlin.coroutines.Continuation<Any?>
