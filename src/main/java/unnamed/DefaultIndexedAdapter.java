/*
 * Node operation that reads its first argument as a value and hands it, together with the
 * ComposeLambda block in its second argument, to the editor's emitItem.
 */
package unnamed;

public final class DefaultIndexedAdapter extends NodeOperation {

    /**
     * Shared instance; its three integers pass unchanged to the NodeOperation constructor.
     */
    public static final DefaultIndexedAdapter DEFAULT = new DefaultIndexedAdapter(0, 2, 1);

    @Override
    public final void apply( OperationArgs item, EditorOps scope, SlotEditor spec, RememberTracker source, ApplyContext placement ) {
        // Argument 0 is the value, argument 1 the block that receives it
        Object value = item.getArg(0);
        scope.emitItem((ComposeLambda) item.getArg(1), value);
    }

    public DefaultIndexedAdapter( int first, int second, int third ) {
        super( first, second, third );
    }
}
