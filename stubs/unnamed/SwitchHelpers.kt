// Kotlin and navigation helpers under the names SwitchLambda uses, handing on to the library:
// Intrinsics' equality and compare, trim, generateSequence/last, NavDestination.hierarchy, and
// the findStartDestination step (ChildSelector 1).
package unnamed

import kotlin.jvm.internal.Intrinsics

object CoreChecks {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    @JvmStatic
    fun compare(first: Int, second: Int): Int = Intrinsics.compare(first, second)
}

object StringTrimming {
    @JvmStatic
    fun trim(text: String): CharSequence = (text as CharSequence).trim()
}

object SequenceUtils {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun generate(seed: Any?, next: Function1<*, *>): Sequence<Any?> =
        generateSequence(seed) { (next as Function1<Any?, Any?>).invoke(it) }

    @JvmStatic
    fun last(sequence: Sequence<Any?>): Any? = sequence.last()
}

object HierarchyUtils {
    /** The destination and its parents up to the root graph. */
    @JvmStatic
    fun hierarchy(destination: Destination): Sequence<Destination> = generateSequence(destination) { it.parent }
}

/** Kind 1: a graph's start destination (null for a plain destination), the findStartDestination step. */
class ChildSelector(@JvmField val kind: Int) : Callback1 {
    override fun invoke(value: Any?): Any? = when (kind) {
        1 -> (value as? GraphDestination)?.startDestination()
        else -> throw IllegalStateException("selector $kind")
    }
}
