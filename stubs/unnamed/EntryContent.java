// Stand-in for the compiled content lambda of one ComposableGroup entry: renders the entry's lambda,
// then its optional content in the group's scope; onClick is the entry's action.
package unnamed;

public final class EntryContent implements ContentSlot {
    public final ComposeLambda label;
    public final ComposableGroup group;
    public final ComposableBlock content;
    public final Callback0 onClick;

    public EntryContent(ComposeLambda label, ComposableGroup group, ComposableBlock content, Callback0 onClick) {
        this.label = label;
        this.group = group;
        this.content = content;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        label.invoke(composer, changed);
        if (content != null) {
            content.invoke(scope, composer, changed);
        }
        return kotlin.Unit.INSTANCE;
    }
}
