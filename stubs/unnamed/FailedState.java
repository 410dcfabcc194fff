// Stand-in for kotlinx.coroutines' CompletedExceptionally under the name the app uses: a state that
// completed with cause.
package unnamed;

public class FailedState {
    public final Throwable cause;

    public FailedState(Throwable cause) {
        this.cause = cause;
    }
}
