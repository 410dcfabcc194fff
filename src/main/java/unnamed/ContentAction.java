package unnamed;

import kotlin.Unit;

/**
 * The detail pages' play buttons, picked by kind: 0 plays the album's tracks from the first, 1 plays
 * them shuffled (the album's id names the list whose tracks are queued), 3 plays the single.
 */
public final class ContentAction implements Callback0 {
    public final NavigationCallback navigation;
    public final ContentId item;
    public final int kind;

    public ContentAction(NavigationCallback navigation, ContentId item, int kind) {
        this.navigation = navigation;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                NavigationActions.openById(this.navigation, this.item.id, 0, null, this.item.id, 0);
                break;
            case 1:
                NavigationActions.openById(this.navigation, this.item.id, 0, Boolean.TRUE, this.item.id, 0);
                break;
            case 3:
                NavigationActions.openById(this.navigation, this.item.id, 0, null, null, 0);
                break;
            default:
                throw new IllegalStateException("ContentAction kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
