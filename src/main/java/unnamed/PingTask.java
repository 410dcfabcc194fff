/*
 * Watchdog task that sends a ping on a connection's session when no earlier ping is unanswered,
 * and turns an expired watchdog into a socket timeout.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class PingTask extends AsyncWatchdog {
    public final DataStream connection;

    public PingTask(DataStream connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        this.connection.closeLater(9);
        PeerSession session = this.connection.session;
        // Sends a ping only when no earlier ping is still waiting for its pong
        synchronized (session) {
            long received = session.pongsReceived;
            long sent = session.pingsSent;
            if (received < sent) {
                return;
            }
            session.pingsSent = sent + 1;
            // The pong deadline is set one second (1,000,000,000 ns) after the ping is counted.
            session.pongDeadlineNanos = System.nanoTime() + 1000000000;
        }
        WorkQueue queue = session.writerQueue;
        String name = StringHelpers.join(new StringBuilder(), session.connectionName, " ping");
        // The send itself is queued on the session's writer queue with zero delay, after the
        // session lock is released.
        queue.schedule(new PingSendTask(0, session, name), 0L);
    }

    public final void throwIfTimedOut() throws SocketTimeoutException {
        // exit() returning true is reported as SocketTimeoutException("timeout").
        if (exit()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
