// Stand-in for a library marker interface that only the orphan NoOpImpl names (no members are called).
package unnamed;

public interface MarkerContract {
}
