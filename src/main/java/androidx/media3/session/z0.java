/*
 * Binds a MediaControllerImplLegacy and one of its ControllerInfo values into a consumer. For each
 * MediaController.Listener it receives, it calls one of four static MediaControllerImplLegacy
 * methods, chosen by the kind code, passing all three values.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class z0 implements Consumer {
  /** Selects the {@link MediaControllerImplLegacy} method that {@link #accept} calls. */
  public final int i;

  public final MediaControllerImplLegacy j;
  public final MediaControllerImplLegacy.ControllerInfo k;

  public z0(
      MediaControllerImplLegacy legacy, MediaControllerImplLegacy.ControllerInfo info, int kind) {
    this.i = kind;
    this.j = legacy;
    this.k = info;
  }

  @Override
  public final void accept(Object listener) {
    MediaControllerImplLegacy.ControllerInfo info = this.k;
    MediaControllerImplLegacy legacy = this.j;
    // A listener that is not a MediaController.Listener makes this cast throw ClassCastException.
    MediaController.Listener listener2 = (MediaController.Listener) listener;
    switch (i) {
      case 0:
        MediaControllerImplLegacy.r(legacy, info, listener2);
        break;
      case 1:
        MediaControllerImplLegacy.p(legacy, info, listener2);
        break;
      case 2:
        MediaControllerImplLegacy.t(legacy, info, listener2);
        break;
      case 3:
      // Kind 3 and any code outside 0 to 3 both reach m.
      default:
        MediaControllerImplLegacy.m(legacy, info, listener2);
        break;
    }
  }
}
