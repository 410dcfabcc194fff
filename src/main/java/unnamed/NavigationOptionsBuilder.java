package unnamed;

/**
 * A navigate(route) { ... } options block under another name: the NavOptionsLambda of the same kind
 * (5: launch single top).
 */
public final class NavigationOptionsBuilder implements Callback1 {
    public final int kind;

    public NavigationOptionsBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object options) {
        return new NavOptionsLambda(this.kind).invoke(options);
    }
}
