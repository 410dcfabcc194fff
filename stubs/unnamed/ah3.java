// Stand-in for a shrunk library interface that the orphan WrappedResult implements (no members are called).
package unnamed;

public interface ah3 {
}
