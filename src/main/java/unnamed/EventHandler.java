/*
 * Base for HandlerEvent receivers; the default onBind only rejects a null scope.
 */
package unnamed;

public abstract class EventHandler {
    public static final NoOpEventHandler NO_OP = new NoOpEventHandler();

    public abstract void dispatch(HandlerEvent event);

    public void onBind(DispatchLoop dispatchLoop, BindScope scope) {
        scope.getClass();
    }
}
