/*
 * Queued HTTP/2 reader-side task whose kind decides how target and argument are cast and used, and
 * every branch returns -1L. The settings branch does most of the work. Under the writer lock and
 * then the session lock, it merges the peer settings, stores them on the session and schedules a
 * kind 0 task that tells the listener. Still under the writer lock, it applies the settings to the
 * writer. After both locks are released, it shifts each stream's write limit by the change in
 * window size.
 */
package unnamed;

import java.io.IOException;

public final class Http2ReaderTask extends QueueTask {
    public final int kind;
    public final Object target;
    public final Object argument;

    public Http2ReaderTask(String name, Object target, Object argument, int kind) {
        super(name, true);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Kind 0 reports new peer settings, kind 1 reports a new stream, any other kind merges and applies peer settings.
    @Override // unnamed.QueueTask
    public final long runOnce() {
        switch (this.kind) {
            case 0:
                ((Http2Session) this.target).listener.onSettings((Http2Session) this.target, (PeerSettings) ((KeyedValue) this.argument).value);
                return -1L;
            case 1:
                try {
                    // Lets the IOException handler below compile.
                    if (false) throw new IOException();
                    ((Http2Session) this.target).listener.onStream((StreamState) this.argument);
                } catch (IOException e) {
                    // A listener failure on a new stream is logged with level 4, and then the
                    // stream is closed with code 2.
                    LogPlatform.log("Http2Connection.Listener failure for " + ((Http2Session) this.target).name, e, 4);
                    // An IOException from closing the stream is swallowed, so one failing stream
                    // does not stop the task.
                    try {
                        if (false) throw new IOException();
                        ((StreamState) this.argument).closeWith(e, 2);
                    } catch (IOException unused) {
                    }
                }
                return -1L;
            default:
                ReaderRunnable reader = (ReaderRunnable) this.target;
                PeerSettings newPeerSettings = (PeerSettings) this.argument;
                KeyedValue mergedRef = new KeyedValue();
                Http2Session session = (Http2Session) reader.connection;
                long delta;
                StreamState[] streams;
                // Locks are taken writer first, then session. Code that holds both must keep this
                // order or it can deadlock against this task.
                synchronized (session.writer) {
                    synchronized (session) {
                        PeerSettings previous = session.peerSettings;
                        PeerSettings merged = new PeerSettings();
                        // Flags already set are copied first and then new ones are laid over them,
                        // so a new value wins. For example, an old bit 4 of 65535 and a new bit 4
                        // of 100000 merge to 100000, while old bits not set in the update survive.
                        for (int i = 0; i < 10; i++) {
                            if (((1 << i) & previous.setFlags) != 0) {
                                merged.set(i, previous.values[i]);
                            }
                        }
                        for (int i2 = 0; i2 < 10; i2++) {
                            if (((1 << i2) & newPeerSettings.setFlags) != 0) {
                                merged.set(i2, newPeerSettings.values[i2]);
                            }
                        }
                        mergedRef.value = merged;
                        // Computed in long so that subtracting two int window sizes cannot
                        // overflow. For example, going from 65535 to 131071 gives a delta of
                        // 65536.
                        delta = (long) merged.windowSize() - previous.windowSize();
                        // A snapshot of the streams is taken while the session is locked, and only
                        // when the window changed and streams exist, so the loop below can run
                        // without holding the session lock.
                        streams = delta != 0 && !session.streams.isEmpty() ? (StreamState[]) session.streams.values().toArray(new StreamState[0]) : null;
                        session.peerSettings = (PeerSettings) mergedRef.value;
                        String str = session.name + " onSettings";
                        // The listener is told later through a kind 0 task with no delay, and it
                        // is handed the merged-settings holder.
                        session.taskQueue.schedule(new Http2ReaderTask(str, session, mergedRef, 0), 0L);
                    }
                    try {
                        // This still runs under the writer lock, so no other write can slip in
                        // between storing the settings and applying them. A failure closes the
                        // whole session with codes 2 and 2.
                        session.writer.applySettings((PeerSettings) mergedRef.value);
                    } catch (IOException e2) {
                        session.close(2, 2, e2);
                    }
                }
                // Each stream's limit changes under its own monitor. Threads waiting on a stream
                // are woken only when the window grew, because a shrink can never let them
                // proceed.
                if (streams != null) {
                    for (StreamState stream : streams) {
                        synchronized (stream) {
                            stream.writeLimit += delta;
                            if (delta > 0) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                return -1L;
        }
    }
}
