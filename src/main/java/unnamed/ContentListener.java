package unnamed;

import kotlin.Unit;

/** A shelf's "see all" (kind 5): hands the shelf's list type, title and action id to the screen's see-all callback. */
public final class ContentListener implements Callback0 {
    public final ResultItem item;
    public final ContentSlot onSeeAll;
    public final String actionId;
    public final int kind;

    public ContentListener(ResultItem item, ContentSlot onSeeAll, String actionId, int kind) {
        this.item = item;
        this.onSeeAll = onSeeAll;
        this.actionId = actionId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSeeAll.invoke(item.seeAllType, item.title, actionId);
        return Unit.INSTANCE;
    }
}
