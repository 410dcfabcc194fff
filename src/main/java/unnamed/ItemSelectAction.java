package unnamed;

import kotlin.Unit;

/**
 * Kind 0: a home item took the focus: its backdrop becomes the screen's backdrop (none when it has
 * no image), then the screen's own callback gets the item.
 */
public final class ItemSelectAction implements Callback1 {
    public final Callback1 onSelect;
    public final MutableStateHolder backdropState;
    public final int kind;

    public ItemSelectAction(Callback1 onSelect, MutableStateHolder backdropState, int kind) {
        this.onSelect = onSelect;
        this.backdropState = backdropState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ContentId item = (ContentId) value;
        String backdrop = item.backdropUrl.isEmpty() ? item.coverArt : item.backdropUrl;
        backdropState.setValue(backdrop.isEmpty() ? null : backdrop);
        onSelect.invoke(item);
        return Unit.INSTANCE;
    }
}
