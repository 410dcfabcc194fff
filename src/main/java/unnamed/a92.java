package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Window;
import android.view.WindowManager;

/**
 * An R8-merged DisposableEffect block; kind 1 is the video screen's: the screen stays on while the
 * screen is shown (the activity window's keep-screen-on flag, cleared again on dispose).
 */
public final class a92 implements gz0 {
    public final Context context;
    public final int kind;

    public a92(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 1) {
            throw new IllegalStateException("a92 kind " + kind);
        }
        Context current = context;
        while (current instanceof ContextWrapper && !(current instanceof Activity)) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        Window window = current instanceof Activity ? ((Activity) current).getWindow() : null;
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        return (DisposableResult) () -> {
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        };
    }
}
