// An R8-merged static holder under this name: the app's content card and row of cards (the home
// slider, the plain screens' lists), and Compose's modifier materializing, which hands on to the
// Compose stand-in.
package unnamed;

import java.util.List;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** Compose's materializeModifier: the stand-in's modifiers need no composed elements resolved. */
    public static UiModifier materializeModifier(UiComposer composer, UiModifier modifier) {
        return modifier;
    }

    /** A horizontal row of content cards; a card's click calls onClick with its item. */
    public static void renderRow(List items, UiModifier modifier, Callback1 onClick, Callback1 onFocus, UiComposer composer, int changed, int defaults) {
        ComposeCore.row(composer, modifier, Dimens.itemSpacing, rowComposer -> {
            for (Object item : items) {
                rowComposer.startMovableGroup(-1301, ((ContentId) item).id);
                contentCard((ContentId) item, onClick, rowComposer);
                rowComposer.endMovableGroup();
            }
        });
    }

    /** A card: the item's cover over its title (and subtitle); clicking it calls onClick with the item. */
    public static void contentCard(ContentId item, Callback1 onClick, UiComposer composer) {
        ColorScheme colors = (ColorScheme) composer.consume(dy.a);
        UiModifier card = ViewModifier.clickable(ViewModifier.focusable(ViewModifier.width(EmptyModifier.INSTANCE, Dimens.imageWidth)),
                onClick != null, onClick == null ? null : () -> onClick.invoke(item));
        ComposeCore.column(composer, card, Dimens.tinySpacing, column -> {
            ComposeCore.image(column, ViewModifier.size(EmptyModifier.INSTANCE, Dimens.imageWidth, Dimens.imageHeight), item.coverArt, item.title);
            ComposeCore.text(column, null, item.title, colors.onSurface, 14.0F, 2);
            if (item.artistName != null && !item.artistName.isEmpty()) {
                ComposeCore.text(column, null, item.artistName, colors.onSurfaceVariant, 12.0F, 1);
            }
        });
    }

    /** Modifier.clickable(interactionSource, onClick): a focusable control that calls onClick. */
    public static UiModifier clickableWith(UiModifier base, DataSourceHolder interactionSource, Callback0 onClick) {
        return ViewModifier.clickable(ViewModifier.focusable(base), true, onClick);
    }

    /** The layout's bounds in the root (clipped bounds are the whole layout in the stand-in). */
    public static SubscriptionTarget boundsInRoot(LayoutCoords coords, boolean clip) {
        float left = PackedPairs.first(coords.rootOffset);
        float top = PackedPairs.second(coords.rootOffset);
        return new SubscriptionTarget(left, top, left + coords.width, top + coords.height);
    }
}
