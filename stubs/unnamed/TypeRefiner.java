// Stand-in for kotlin-reflect's KotlinTypeRefiner under the name the orphan LazyAdapter uses.
package unnamed;

public interface TypeRefiner {
}
