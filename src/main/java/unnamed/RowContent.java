package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function4;

/**
 * A row's items: one content card per item, keyed by the item id; clicking a card calls onClick
 * with the item (onFocus is kept for the cards' focus; the stand-in's cards report none).
 */
public final class RowContent implements Callback1 {
    public final ResultItem row;
    public final ScreenContext screenContext;
    public final boolean compact;
    public final BrowseFocusState focusState;
    public final CoverShape shape;
    public final Callback1 onClick;
    public final Callback1 onFocus;

    public RowContent(ResultItem row, ScreenContext screenContext, boolean compact, BrowseFocusState focusState, CoverShape shape, Callback1 onClick, Callback1 onFocus) {
        this.row = row;
        this.screenContext = screenContext;
        this.compact = compact;
        this.focusState = focusState;
        this.shape = shape;
        this.onClick = onClick;
        this.onFocus = onFocus;
    }

    @Override
    public Object invoke(Object scope) {
        LazyItems items = (LazyItems) scope;
        List list = row.items;
        Callback1 keys = index -> ((ContentId) list.get((Integer) index)).id;
        items.items(list.size(), keys, null, (Function4<Object, Object, Object, Object, Object>) (itemScope, index, composer, changed) -> {
            ContentId item = (ContentId) list.get((Integer) index);
            LayoutHelpers.contentCard(item, onClick, (UiComposer) composer);
            return UnitValue.INSTANCE;
        });
        return UnitValue.INSTANCE;
    }
}
