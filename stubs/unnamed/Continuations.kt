// Stand-in names for kotlin.coroutines.Continuation as the app's Kotlin files write it (without type
// arguments) and its shrunk name d70. Java files import kotlin.coroutines.Continuation itself (a typealias
// is Kotlin-only), so a real continuation handed to them (e.g. by Retrofit) is what they hold.
package unnamed

typealias Continuation = kotlin.coroutines.Continuation<Any?>
typealias ContinuationRef = kotlin.coroutines.Continuation<Any?>
typealias ContinuationFrame = kotlin.coroutines.Continuation<Any?>
typealias ResumeHandle = kotlin.coroutines.Continuation<Any?>
typealias d70 = kotlin.coroutines.Continuation<Any?>
