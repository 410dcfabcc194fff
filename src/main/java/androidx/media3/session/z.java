/*
 * Holds one PlaybackParameters value and delivers it through three callback shapes. As a listener
 * event, it passes the value to one of two MediaControllerImplBase methods chosen by kind. As a
 * consumer, it passes the value with a PlayerWrapper to MediaSessionStub.c0. As a controller task,
 * it passes the value to PlayerListener.h.
 */
package androidx.media3.session;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class z
    implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer {
  /** Selects the {@link MediaControllerImplBase} method that {@link #invoke} calls. */
  public final int i;

  public final PlaybackParameters j;

  public z(int kind, PlaybackParameters parameters) {
    this.i = kind;
    this.j = parameters;
  }

  @Override
  public void accept(Object player) {
    MediaSessionStub.c0(j, (PlayerWrapper) player);
  }

  @Override
  public void invoke(Object listener) {
    PlaybackParameters parameters = this.j;
    Player.Listener listener2 = (Player.Listener) listener;
    switch (i) {
      case 0:
        MediaControllerImplBase.O(parameters, listener2);
        break;
      case 1:
      // Kind 1 and every unknown kind go to e0.
      default:
        MediaControllerImplBase.e0(parameters, listener2);
        break;
    }
  }

  @Override
  public void run(MediaSession.ControllerCb cb, int seq) {
    MediaSessionImpl.PlayerListener.h(j, cb, seq);
  }
}
