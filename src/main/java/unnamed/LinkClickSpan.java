package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A null action makes onClick throw NullPointerException.
 */
public final class LinkClickSpan extends ClickableSpan {
    public final LinkAction action;

    public LinkClickSpan(LinkAction action) {
        this.action = action;
    }

    @Override
    public final void onClick(View widget) {
        // A click only touches the stored action; nothing else happens.
        this.action.getClass();
    }
}
