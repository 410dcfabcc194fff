// Stand-in for kotlin-reflect's KotlinType under the name the orphan LazyAdapter uses.
package unnamed;

public interface ResolvedType {
}
