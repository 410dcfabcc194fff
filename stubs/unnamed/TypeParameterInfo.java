// Stand-in for kotlin-reflect's TypeParameterDescriptor under the name the orphan LazyAdapter uses:
// its star projection type.
package unnamed;

public interface TypeParameterInfo {
    ResolvedType starProjectionType();
}
