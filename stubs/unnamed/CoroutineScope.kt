// Stand-in for kotlinx.coroutines.CoroutineScope under the name the Java callers use.
package unnamed

interface CoroutineScope : kotlinx.coroutines.CoroutineScope
