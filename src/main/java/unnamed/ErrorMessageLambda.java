package unnamed;

/**
 * An R8-merged restart block; kind 0 shows the home error message again with the same message and
 * retry action.
 */
public final class ErrorMessageLambda implements ComposeLambda {
    public final String message;
    public final Callback0 onRetry;
    public final int changed;
    public final int kind;

    public ErrorMessageLambda(String message, Callback0 onRetry, int changed, int kind) {
        this.message = message;
        this.onRetry = onRetry;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (kind != 0) {
            throw new IllegalStateException("ErrorMessageLambda kind " + kind);
        }
        HomeScreens.ErrorMessage(message, onRetry, (UiComposer) composer, BitMappers.spreadBits(changed | 1));
        return UnitValue.INSTANCE;
    }
}
