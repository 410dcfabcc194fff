// An R8-merged static holder under this name (the orphan AbstractContentBase extends it), holding the
// app's screen frame: the side menu of the browse screens beside the screen's content.
package unnamed;

public class NavHostRoute {
    /**
     * The frame of a browse screen: the side menu (the selected entry highlighted; the others open
     * their route, forgetting the saved browse focus) beside the content, over the focused item's
     * backdrop when there is one.
     */
    public static void screen(NavigationCallback navigation, ScreenMenu selected, String backdropUrl, BrowseFocusState focusState,
                              ComposableLambdaImpl content, UiComposer composer, int changed) {
        ColorScheme colors = (ColorScheme) composer.consume(dy.a);
        UiModifier frame = ViewModifier.background(ViewModifier.fillSize(EmptyModifier.INSTANCE, 1.0F), colors.background, 0.0F);
        ComposeCore.row(composer, frame, 0.0F, rowComposer -> {
            UiModifier menu = ViewModifier.padding(ViewModifier.width(EmptyModifier.INSTANCE, Dimens.menuWidth),
                    Dimens.paddingSmall, Dimens.paddingLarge, Dimens.paddingSmall, Dimens.paddingLarge);
            ComposeCore.column(rowComposer, menu, Dimens.paddingSmall, menuComposer -> {
                for (ScreenMenu entry : ScreenMenu.values()) {
                    Buttons.show(entry.label, entry == selected ? null : () -> {
                        if (focusState != null) {
                            focusState.reset();
                        }
                        NavigationCallback.navigate(navigation, entry.route);
                        return kotlin.Unit.INSTANCE;
                    }, null, entry == selected, menuComposer);
                }
            });
            ComposeCore.box(rowComposer, ViewModifier.weight(EmptyModifier.INSTANCE, 1.0F), boxComposer -> {
                if (backdropUrl != null && !backdropUrl.isEmpty()) {
                    ComposeCore.image(boxComposer, ViewModifier.alpha(ViewModifier.fillSize(EmptyModifier.INSTANCE, 1.0F), 0.3F), backdropUrl, null);
                }
                content.invoke(boxComposer, 0);
            });
        });
    }

    /** A new CompletableDeferred with no parent. */
    public static JobHolder newDeferred() {
        return new JobHolder();
    }
}
