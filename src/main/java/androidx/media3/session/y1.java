/*
 * Wraps a kind code and a SessionError into a task that, when run for a controller callback and
 * sequence number, hands both to one of three static MediaSessionImpl methods.
 */
package androidx.media3.session;

public final class y1 implements MediaSessionImpl.RemoteControllerTask {
  /** Selects the {@link MediaSessionImpl} method that {@link #run} calls. */
  public final int i;

  /**
   * The error passed unchanged to whichever method run selects.
   */
  public final SessionError j;

  public y1(int kind, SessionError error) {
    this.i = kind;
    this.j = error;
  }

  @Override
  public final void run(MediaSession.ControllerCb cb, int seq) {
    SessionError error = this.j;
    switch (i) {
      case 0:
        MediaSessionImpl.g(error, cb, seq);
        break;
      case 1:
        MediaSessionImpl.n(error, cb, seq);
        break;
      case 2:
      // Any kind other than 0 or 1 lands on z, the same as kind 2.
      default:
        MediaSessionImpl.z(error, cb, seq);
        break;
    }
  }
}
