// Stand-in for the compiled restart lambda of ComposableGroup.renderEntries: recomposition runs the
// group again in the same scope with the original flags (forced).
package unnamed;

public final class RestartBlock implements ComposeLambda {
    public final int changed;
    public final int kind;
    public final Object group;
    public final Object scope;

    public RestartBlock(int changed, int kind, Object group, Object scope) {
        this.changed = changed;
        this.kind = kind;
        this.group = group;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        ((ComposableGroup) group).renderEntries((GroupScope) scope, (UiComposer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
