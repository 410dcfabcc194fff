/*
 * Zero-argument callback that reads from a StateSource in one of two ways, chosen at construction.
 */
package unnamed;

public final class StateGetter implements Callback0 {
    public final int kind;
    public final StateSource source;

    public StateGetter(StateSource stateSource, int i) {
        this.kind = i;
        this.source = stateSource;
    }

    @Override
    public final Object invoke() {
        StateSource stateSource = this.source;
        // Kind 0 returns the current value of stateFlow. Any other kind returns snapshot().
        switch (this.kind) {
            case 0:
                return stateSource.stateFlow.getValue();
            default:
                return stateSource.snapshot();
        }
    }
}
