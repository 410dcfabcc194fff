// Stand-in for kotlinx.coroutines' CoroutinesInternalError under the name the app uses.
package unnamed;

public final class FatalCoroutineError extends Error {
    public FatalCoroutineError(String message, Throwable cause) {
        super(message, cause);
    }
}
