/*
 * Carries one long value to MediaSessionStub.i0 together with a PlayerWrapper when used as a
 * consumer, or to one of two PlayerListener methods when run as a controller task.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class z1 implements MediaSessionImpl.RemoteControllerTask, Consumer {
  /** Selects the {@link MediaSessionImpl.PlayerListener} method that {@link #run} calls. */
  public final int i;

  public final long j;

  public z1(long value, int kind) {
    this.i = kind;
    this.j = value;
  }

  @Override
  public void accept(Object player) {
    MediaSessionStub.i0(j, (PlayerWrapper) player);
  }

  @Override
  public void run(MediaSession.ControllerCb cb, int seq) {
    switch (i) {
      case 0:
        MediaSessionImpl.PlayerListener.i(j, cb, seq);
        break;
      case 1:
      // Only kind 0 reaches i; every other code goes to q.
      default:
        MediaSessionImpl.PlayerListener.q(j, cb, seq);
        break;
    }
  }
}
