// Stand-in for the bind scope type of the orphan EventHandler (no members are called).
package unnamed;

public interface BindScope {
}
