/*
 * One-argument callback that casts its argument to String and passes it, with the held view model,
 * to handleInput for variant 0 or to handleAlternateInput for any other variant. It returns
 * whatever that call returns.
 */
package unnamed;

import app.evdaza.ui.screens.viewmodel.AudioPlaybackViewModel;

public final class PlaybackViewModelAction implements Callback1 {
   public final int variant;
   public final AudioPlaybackViewModel viewModel;

   public PlaybackViewModelAction(AudioPlaybackViewModel viewModel, int variant) {
      super();
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      String text = (String)value;
      switch (this.variant) {
         case 0:
            return AudioPlaybackViewModel.handleInput(this.viewModel, text);
         default:
            return AudioPlaybackViewModel.handleAlternateInput(this.viewModel, text);
      }
   }
}
