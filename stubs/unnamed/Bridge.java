// Stand-in for a library interface that only the orphan NoOpBridge names (no members are called).
package unnamed;

public interface Bridge {
}
