// Stand-ins for the names SelectionHandle uses: Compose foundation's selection layout parts (the
// crossed state, the anchor, the selectable ranges, Long equality) and kotlin-reflect's
// class-equivalence check with its contexts; ContextKeys is an R8-merged class that also stands for
// the key argument Compose foundation's pager takes (see b91.e).
package unnamed

/** SelectionHandle's kinds under the contract a type checker calls. */
interface SelectionContract {
    fun areEquivalent(a: Descriptor, b: Descriptor): Boolean
}

/** Whether a selection's start lies before, after or on its end. */
enum class CrossState { NOT_CROSSED, CROSSED, COLLAPSED }

/** A point a selection is anchored at. */
class AnchorPoint(@JvmField val offset: Long = 0L)

/** A holder of a list of items (SelectionRange for SelectionHandle). */
class ListHolder(@JvmField val items: List<Any?> = emptyList())

/** A selectable range: its start offset and whether it is selected. */
class SelectionRange(@JvmField val startOffset: Long, @JvmField val selected: Boolean) {
    companion object {
        /** Two packed TextRanges are the same range. */
        @JvmStatic
        fun same(a: Long, b: Long): Boolean = a == b
    }
}

object LongUtils {
    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = a == b
}

/** A context two types are compared in (kotlin-reflect's TypeCheckerState parts). */
interface EquivalenceContext

/** The check of two classes' type parameters in their contexts (a kind-switched lambda). */
class EquivalenceLambda(
    @JvmField val context: EquivalenceContext,
    @JvmField val satisfied: EquivalenceContext,
    @JvmField val kind: Int,
)

/** kotlin-reflect's class equivalence (typeChecker), and the pager's key argument. */
open class ContextKeys {
    /** Two classes are equivalent when they are the same class or have the same name. */
    fun areEquivalent(a: ClassType, b: ClassType, isEnter: Boolean, check: EquivalenceLambda): Boolean =
        a === b || a.name == b.name

    companion object {
        @JvmField
        val typeChecker = ContextKeys()
    }
}

/** Compose foundation's PaddingValues under its shrunk name (the pager's content padding). */
interface mi2

/** Compose foundation's PageSize under its shrunk name. */
interface uf3
