// Stand-in for the shrunk value type the orphan WrappedResult wraps (no members are called).
package unnamed;

public interface oz2 {
}
