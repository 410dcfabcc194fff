/*
 * Carries an IOException as an unchecked cause; currentException starts as it but can be
 * reassigned.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIOException extends RuntimeException {
    public IOException currentException;
    public final IOException ioException;

    public WrappedIOException(IOException iOException) {
        super(iOException);
        this.ioException = iOException;
        this.currentException = iOException;
    }
}
