package unnamed;

import kotlin.Unit;

/** Navigation callbacks of three values, by kind (1: a shelf's see-all opens its content list: type, title, preset). */
public final class BackStackAction implements ContentSlot {
    public final NavigationCallback navigation;
    public final int kind;

    public BackStackAction(NavigationCallback navigation, int kind) {
        this.navigation = navigation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object listType, Object title, Object preset) {
        switch (kind) {
            case 1:
                NavigationActions.openContentList(navigation, listType != null ? (String) listType : "all", (String) title, null, (String) preset, 8);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("back stack action " + kind);
        }
    }
}
