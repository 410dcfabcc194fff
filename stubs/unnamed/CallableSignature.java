// Stand-in for kotlin-reflect's JvmFunctionSignature: a callable's JVM descriptor (ReflectMethod gives a Method's).
package unnamed;

public abstract class CallableSignature {
    public abstract String getDescriptor();
}
