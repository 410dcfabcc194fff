// Stand-in for the do-nothing handler the orphan EventHandler shares as NO_OP: dispatch ignores the event.
package unnamed;

public final class NoOpEventHandler extends EventHandler {
    @Override
    public void dispatch(HandlerEvent event) {
    }
}
