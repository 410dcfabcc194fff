// Stand-in name for kotlin.coroutines.Continuation as the app's Kotlin files write it (without type
// arguments). Java files import kotlin.coroutines.Continuation itself (a typealias is Kotlin-only), so a
// real continuation handed to them (e.g. by Retrofit) is what they hold.
package unnamed

typealias Continuation = kotlin.coroutines.Continuation<Any?>
