// Stand-in for kotlinx.coroutines' DispatchException under the name the app uses: a dispatcher
// failed; originalCause is what it threw.
package unnamed;

public final class DispatchException extends RuntimeException {
    public final Throwable originalCause;

    public DispatchException(Throwable originalCause) {
        super(originalCause);
        this.originalCause = originalCause;
    }
}
