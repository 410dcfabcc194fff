// Stand-in for the dispatch loop type of the orphan EventHandler (no members are called).
package unnamed;

public interface DispatchLoop {
}
