// Stand-in for Http2Connection.ReaderRunnable as its settings task reads it: the connection whose
// frames it reads.
package unnamed;

public final class ReaderRunnable {
    public final Object connection;

    public ReaderRunnable(Http2Session connection) {
        this.connection = connection;
    }
}
