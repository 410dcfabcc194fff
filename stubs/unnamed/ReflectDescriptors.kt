// Stand-in for kotlin-reflect's descriptor and type model under the names ComposeUiUtils' R8-merged
// kotlin-reflect helpers use (star projections, JVM method descriptors and signatures, tracked
// types): types and their constructors, declarations (classes, type parameters, functions,
// constructors, accessors, parameters), names, the built-ins, substitution, and the JVM type
// mapping (JvmTypeRef: primitive and object types, written as JVM descriptors).
package unnamed

interface TypeBase

interface SimpleClassType : TypeBase

interface WrappedType : TypeBase {
    fun inner(): TypeBase
}

interface KotlinType : TypeBase {
    fun unwrap(): TypeBase

    fun getConstructor(): TypeCtor
}

interface TypeCtor {
    fun getDeclarationDescriptor(): ClassifierDescr?

    fun getParameters(): List<TypeParam>
}

interface Declaration

/** A declaration's name; [special] names (<init>, <anonymous>) are not identifiers. */
class DeclName(private val name: String, @JvmField val special: Boolean) {
    fun asString(): String = name
}

interface NamedDecl : Declaration {
    fun getName(): DeclName
}

interface ClassifierDescr : NamedDecl

interface ClassDescr : ClassifierDescr {
    /** The class's fully qualified name (dots). */
    fun fqName(): String
}

interface ClassOwner : Declaration {
    fun getTypeConstructor(): TypeCtor
}

interface TypeParam : ClassifierDescr {
    fun getTypeConstructor(): TypeCtor

    fun getUpperBounds(): List<KotlinType>

    fun getContainingDeclaration(): Declaration
}

interface CallableDescr : NamedDecl {
    fun getContainingDeclaration(): Declaration?

    fun getOriginal(): CallableDescr
}

interface ReceiverParam {
    fun getType(): KotlinType
}

interface ValueParam {
    fun getType(): KotlinType
}

interface FunctionDescr : CallableDescr {
    fun getTypeParameters(): List<TypeParam>

    fun getExtensionReceiver(): ReceiverParam?

    fun getValueParameters(): List<ValueParam>

    fun getReturnType(): KotlinType
}

interface SimpleFunctionDescr : FunctionDescr

interface ConstructorDescr : FunctionDescr

interface Accessor : FunctionDescr

object Classifiers {
    @JvmStatic
    fun isClassDescriptor(descriptor: ClassifierDescr): Boolean = descriptor is ClassDescr
}

/** The built-in types of a module: the default upper bound (Any?). */
class BuiltInTypes(private val defaultBound: KotlinType) {
    fun defaultBound(): KotlinType = defaultBound

    companion object {
        @JvmField
        val NAMES = NameTable()

        /** Whether [type]'s classifier is the class named [fqName]. */
        @JvmStatic
        fun isConstructedFrom(type: KotlinType, fqName: String): Boolean =
            (type.getConstructor().getDeclarationDescriptor() as? ClassDescr)?.fqName() == fqName
    }
}

/** The built-ins' fully qualified names. */
class NameTable {
    @JvmField
    val any = FqNames.ANY
}

object FqNames {
    const val ANY = "kotlin.Any"
    const val UNIT = "kotlin.Unit"
    const val NOTHING = "kotlin.Nothing"
}

object KnownNames {
    /** The class whose types are never tracked: Nothing. */
    const val TRACKED = FqNames.NOTHING
}

object DescriptorHelpers {
    @JvmStatic
    fun fqNameOf(descriptor: ClassDescr): String = descriptor.fqName()

    /** The built-ins seen from a type parameter: its first bound's module default is Any?. */
    @JvmStatic
    fun builtInsOf(typeParam: TypeParam): BuiltInTypes = BuiltInTypes(typeParam.getUpperBounds().first())
}

object TypeChecks {
    /** Whether the type is marked nullable (a `?` type). */
    @JvmStatic
    fun isMarked(type: KotlinType): Boolean = type is MarkedType
}

/** A type marked nullable. */
interface MarkedType : KotlinType

/** Projections by position (the container's type parameters' constructors). */
class ProjectionList(@JvmField val kind: Int, @JvmField val projections: List<Any?>)

/** Substitutes star projections for the projected constructors (a type without them stays as is). */
class Substitutor(private val projections: ProjectionList) {
    fun substitute(variance: Int, type: KotlinType): KotlinType? =
        if (projections.projections.contains(type.getConstructor())) null else type
}

object SignatureChecks {
    /** Callables that get no JVM signature: those not declared in a class. */
    @JvmStatic
    fun skipsSignature(callable: CallableDescr): Boolean = callable.getContainingDeclaration() == null
}

enum class MappingMode { DEFAULT }

/** A JVM type, written as its descriptor. */
abstract class JvmTypeRef {
    abstract fun descriptor(): String

    override fun toString(): String = descriptor()
}

/** The primitive kinds with their descriptors and wrapper classes. */
enum class PrimitiveKind(@JvmField val descriptor: String, private val kotlinName: String, private val wrapper: String) {
    BOOLEAN("Z", "kotlin.Boolean", "java.lang.Boolean"),
    CHAR("C", "kotlin.Char", "java.lang.Character"),
    BYTE("B", "kotlin.Byte", "java.lang.Byte"),
    SHORT("S", "kotlin.Short", "java.lang.Short"),
    INT("I", "kotlin.Int", "java.lang.Integer"),
    FLOAT("F", "kotlin.Float", "java.lang.Float"),
    LONG("J", "kotlin.Long", "java.lang.Long"),
    DOUBLE("D", "kotlin.Double", "java.lang.Double");

    fun wrapperName(): String = wrapper

    companion object {
        @JvmStatic
        fun of(kotlinName: String): PrimitiveKind? = entries.firstOrNull { it.kotlinName == kotlinName }
    }
}

class PrimitiveTypeRef(@JvmField val primitiveType: PrimitiveKind?) : JvmTypeRef() {
    override fun descriptor(): String = primitiveType?.descriptor ?: "V"
}

class ObjectTypeRef(@JvmField val internalName: String) : JvmTypeRef() {
    override fun descriptor(): String = "L$internalName;"
}

/** A class's JVM name from its fully qualified name. */
class ClassJvmName(private val fqName: String) {
    fun internalName(): String = fqName.replace('.', '/')
}

object JvmNames {
    @JvmStatic
    fun byFqName(fqName: String): ClassJvmName = ClassJvmName(fqName)
}

/** Makes JVM types. */
object JvmTypeFactory {
    fun primitive(kind: PrimitiveKind): JvmTypeRef = PrimitiveTypeRef(kind)

    fun objectType(internalName: String): JvmTypeRef = ObjectTypeRef(internalName)
}

object TypeMapper {
    /** The JVM type of [type]: a primitive for the primitive classes, else the class's object type. */
    @JvmStatic
    fun map(type: KotlinType, factory: JvmTypeFactory, mode: MappingMode): Any {
        val fqName = (type.getConstructor().getDeclarationDescriptor() as? ClassDescr)?.fqName() ?: FqNames.ANY
        val primitive = if (type is MarkedType) null else PrimitiveKind.of(fqName)
        if (primitive != null) {
            return factory.primitive(primitive)
        }
        val javaName = if (fqName == FqNames.ANY) "java.lang.Object" else if (fqName == "kotlin.String") "java.lang.String" else fqName
        return factory.objectType(JvmNames.byFqName(javaName).internalName())
    }
}
