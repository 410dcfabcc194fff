// An R8-merged static holder under this name: the home screen's random shelf.
package unnamed;

import java.util.List;

public final class GenreCard {
    private GenreCard() {
    }

    /**
     * The random shelf: its title with a refresh button (calling onRefresh), then its items as
     * cards (placeholders while loading); a card's click calls onClick with its item.
     */
    public static void renderStateContent(List items, boolean loading, BrowseFocusState focusState, Callback1 onClick, Callback1 onFocus,
                                          Callback0 onRefresh, UiModifier modifier, UiComposer composer, int changed) {
        AppColors colors = (AppColors) composer.consume(ColorLocals.LOCAL);
        UiModifier column = ViewModifier.padding(modifier == null ? EmptyModifier.INSTANCE : modifier, 0.0F, 0.0F, 0.0F, Dimens.sectionSpacing);
        ComposeCore.column(composer, column, Dimens.headerSpacing, shelf -> {
            ComposeCore.row(shelf, null, Dimens.itemSpacing, header -> {
                ComposeCore.text(header, null, "محتوای تصادفی", colors.onSurface, 18.0F, 1);
                Buttons.show("↻", loading ? null : onRefresh, null, false, header);
            });
            if (loading) {
                ComposeCore.row(shelf, null, Dimens.itemSpacing, row -> {
                    for (int i = 0; i < 4; i++) {
                        ComposeCore.box(row, ViewModifier.background(ViewModifier.size(EmptyModifier.INSTANCE, Dimens.imageWidth, Dimens.imageHeight),
                                colors.surfaceVariant, 8.0F), null);
                    }
                });
            } else {
                LayoutHelpers.renderRow(items, null, onClick, onFocus, shelf, 0, 0);
            }
        });
    }
}
