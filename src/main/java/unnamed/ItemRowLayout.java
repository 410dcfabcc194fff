package unnamed;

import java.util.List;

/**
 * The detail pages' row of links (an album's or a single's artists, genres): one outlined button
 * per item, labelled by its name, that hands the item to onClick. Nothing shows for an empty list.
 */
public final class ItemRowLayout {
    private ItemRowLayout() {
    }

    public static void renderRow(List items, Callback1 onClick, UiModifier modifier, UiComposer composer, int changed) {
        if (items == null || items.isEmpty()) {
            return;
        }
        ComposeCore.row(composer, modifier, Dimens.smallSpacing, row -> {
            for (Object item : items) {
                row.startMovableGroup(4711, item);
                ButtonFactory.OutlinedButton(labelOf(item), () -> onClick.invoke(item), null, row, 0, 4);
                row.endMovableGroup();
            }
        });
    }

    /** A link's label: a genre's or an item's name, else the text itself (an artist's slug). */
    static String labelOf(Object item) {
        if (item instanceof MusicGenreLink) {
            return ((MusicGenreLink) item).name;
        }
        if (item instanceof ContentId) {
            return ((ContentId) item).title;
        }
        return String.valueOf(item);
    }
}
