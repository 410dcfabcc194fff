// Stands for a slider under a shrunk holder's name: a(value, onValueChange, modifier, ...) shows the
// fraction (0..1) on a platform SeekBar, which reports the user's moves as fractions.
package unnamed;

import android.content.Context;
import android.widget.SeekBar;

public final class l71 {
    private static final int STEPS = 1000;

    private l71() {
    }

    /**
     * Unlike Material's Slider, this stub ignores colors and thumbSize and snaps values to
     * thousandths: 0.3337 shows as progress 334, and a drag there reports 0.334.
     */
    public static void a(float value, gz0 onValueChange, v22 modifier, Object colors, float thumbSize, UiComposer composer, int changed) {
        UiNode node = ComposeCore.openNode(composer);
        if (!(node.getView() instanceof SeekBar)) {
            node.hostView(new SeekBar((Context) composer.consume(AndroidLocals.localContext)));
        }
        SeekBar bar = (SeekBar) node.getView();
        bar.setMax(STEPS);
        bar.setOnSeekBarChangeListener(null);
        bar.setProgress(Math.round(Math.max(0f, Math.min(1f, value)) * STEPS));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    onValueChange.invoke(progress / (float) STEPS);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        node.modifier = modifier == null ? EmptyModifier.INSTANCE : modifier;
        composer.endGroup(true);
    }
}
