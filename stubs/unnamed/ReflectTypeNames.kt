// Stand-in for kotlin-reflect's type-system internals under the names the app uses (its R8-merged
// holders reach them through renamed members): types (TypeRef), their constructors (TypeInfo) and
// classifiers (TypeBinding, TypeContext for a type parameter), projections (TypeResult), erasure
// options (TypeOptions), flexible (TypePair) and definitely-not-null (RenderableType) types, the
// subtype check, descriptors' overridden members (TypeScope), and the function-kind prefixes of
// function class names (FontPrefix over a package name, FontFamilyKey).
package unnamed

/** A classifier: what a type constructor names. */
interface TypeBinding

/** A type parameter; [kind] is its variance: 1 invariant, 2 in, 3 out. */
interface TypeContext : TypeBinding {
    fun kind(): Int
}

/** A type parameter whose bounds may not be set yet; [flexible] says whether they are. */
open class ClassifierInfo(@JvmField val flexible: Boolean, private val variance: Int) : TypeContext {
    override fun kind(): Int = variance
}

/** A type constructor equality key. */
interface ProfileKey

/** A type constructor: its classifier and its type parameters. */
class TypeInfo(private val classifier: TypeBinding?, private val types: Collection<*>) : ProfileKey {
    fun getClassifier(): TypeBinding? = classifier

    fun getTypes(): Collection<*> = types

    companion object {
        /** The constructor of Nothing, which is a subtype of every type. */
        @JvmField
        val NOTHING = TypeInfo(null, emptyList<Any>())
    }
}

/** Anything that has a type constructor. */
interface TypeProvider {
    fun getTypeInfo(): TypeInfo
}

/** A raw (Java) type. */
interface RawTypeMarker

/** A type: its constructor and whether it is marked nullable. */
open class TypeRef(private val info: TypeInfo, @JvmField val nullable: Boolean) : TypeProvider {
    override fun getTypeInfo(): TypeInfo = info

    fun getContext(): TypeInfo = info

    fun withNullability(nullable: Boolean): TypeRef = if (nullable == this.nullable) this else TypeRef(info, nullable)
}

/** A flexible type between [first] (lower bound) and [second] (upper bound). */
class TypePair(@JvmField val first: TypeProvider, @JvmField val second: TypeProvider) : TypeProvider {
    override fun getTypeInfo(): TypeInfo = first.getTypeInfo()
}

/** A definitely-not-null type over [type]. */
class RenderableType(@JvmField val type: TypeRef, @JvmField val correctedNullability: Boolean) : TypeProvider {
    override fun getTypeInfo(): TypeInfo = type.getTypeInfo()
}

/** A type projection: a variance code (0 star, 1 invariant, 2 in, 3 out) and the projected type. */
open class TypeResult(@JvmField val variance: Int, @JvmField val type: TypeRef?)

/** A projection built with an explicit variance. */
class DeferredType(variance: Int, type: TypeRef?) : TypeResult(variance, type)

/** Walks a type's upper bounds while erasing it. */
interface TypeVisitor

/** Erasure options: the use ([kind]), whether they are [complete], and the flexibility [mode]. */
class TypeOptions(@JvmField val kind: Int, @JvmField val complete: Boolean, @JvmField val mode: Mode, @JvmField val visited: Set<*>?) {
    enum class Mode { INFLEXIBLE, FLEXIBLE_UPPER_BOUND, FLEXIBLE_LOWER_BOUND }

    companion object {
        /** A copy; each bit of [defaults] keeps that argument from [options] (bit 0 kind, 1 complete, 2 mode, 3 visited). */
        @JvmStatic
        fun copy(options: TypeOptions, kind: Int, complete: Boolean, mode: Mode?, visited: Set<*>?, defaults: Int): TypeOptions =
            TypeOptions(
                if (defaults and 1 != 0) options.kind else kind,
                if (defaults and 2 != 0) options.complete else complete,
                if (defaults and 4 != 0 || mode == null) options.mode else mode,
                if (defaults and 8 != 0) options.visited else visited,
            )
    }
}

object ModeCodes {
    @JvmStatic
    fun modeCode(mode: TypeOptions.Mode): Int = mode.ordinal
}

/** The built-in types seen from a declaration. */
class TypeCalls private constructor() {
    /** Nothing. */
    fun resolve(): TypeRef = TypeRef(TypeInfo.NOTHING, false)

    companion object {
        private val builtIns = TypeCalls()

        @JvmStatic
        fun forContext(@Suppress("UNUSED_PARAMETER") context: TypeContext): TypeCalls = builtIns
    }
}

object TypeUtils {
    /** The type itself; a flexible type's lower bound; a definitely-not-null type's inner type. */
    @JvmStatic
    fun toType(provider: TypeProvider): TypeRef = when (provider) {
        is TypeRef -> provider
        is TypePair -> toType(provider.first)
        is RenderableType -> provider.type
        else -> TypeRef(provider.getTypeInfo(), false)
    }
}

object TypeHelpers {
    /** The star projection of a type parameter. */
    @JvmStatic
    fun resolveDefault(@Suppress("UNUSED_PARAMETER") context: TypeContext, @Suppress("UNUSED_PARAMETER") options: TypeOptions): TypeResult =
        TypeResult(0, null)

    /** Whether the type is marked nullable. */
    @JvmStatic
    fun isSimpleType(provider: TypeProvider): Boolean = TypeUtils.toType(provider).nullable
}

object TypeProjections {
    /** The Nothing type, nullable unless [notNull] (the nullable one is the bottom of every nullable type). */
    @JvmStatic
    fun star(notNull: Boolean, @Suppress("UNUSED_PARAMETER") annotations: Any?, @Suppress("UNUSED_PARAMETER") defaults: Int): TypeRef =
        TypeRef(TypeInfo.NOTHING, !notNull)
}

/** The subtype check: Nothing is below every type; nullability must not widen. */
class TypeComparators private constructor() {
    fun isSubtype(sub: TypeRef, sup: TypeRef): Boolean =
        (!sub.nullable || sup.nullable) && (sub.getContext() === TypeInfo.NOTHING || sub.getContext() == sup.getContext())

    companion object {
        @JvmField
        val DEFAULT = TypeComparators()
    }
}

/** A class descriptor; [getRelated] is what it overrides (null when none is known). */
interface TypeScope {
    fun getRelated(): Collection<*>?
}

/** A package name. */
data class FontFamilyKey(@JvmField val name: String)

/** The function kinds, each by its package and class-name prefix. */
enum class FontPrefix(@JvmField val key: FontFamilyKey, @JvmField val text: String) {
    FUNCTION(FontFamilyKey("kotlin"), "Function"),
    SUSPEND_FUNCTION(FontFamilyKey("kotlin.coroutines"), "SuspendFunction"),
    K_FUNCTION(FontFamilyKey("kotlin.reflect"), "KFunction"),
    K_SUSPEND_FUNCTION(FontFamilyKey("kotlin.reflect"), "KSuspendFunction"),
}

/** A function kind with its arity. */
data class FontPrefixMatch(@JvmField val prefix: FontPrefix, @JvmField val arity: Int)
