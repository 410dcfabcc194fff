// Stand-in for the event type of the orphan EventHandler (no members are called).
package unnamed;

public interface HandlerEvent {
}
