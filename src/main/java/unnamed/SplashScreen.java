/*
 * Draws the splash route from the state of SplashViewModel, which it resolves from the nearest
 * ViewModelStoreOwner. The view is a padded, full-size column with the app name, then either the
 * error message with a retry button or a loading line. After the column, a DisposableEffectTask is
 * remembered, keyed on whether the state is Ready. That task runs SetupActionRunner with the
 * navigation callback and kind 9.
 */
package unnamed;

import app.evdaza.ui.screens.viewmodel.SplashViewModel;

/**
 * The splash route's screen: the app's name while the start sync runs, the error with a retry
 * button when it fails, and, once the start is ready, home in place of the splash.
 */
public final class SplashScreen {
    private SplashScreen() {
    }

    public static void show(NavigationCallback navigation, UiComposer composer) {
        androidx.lifecycle.ViewModelStoreOwner owner = LocalViewModelStore.current(composer);
        // With no owner there is no store to keep the view model in, so the error is reported and
        // nothing is drawn.
        if (owner == null) {
            PlatformKt.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
        }
        // Owners that have a default factory pass on their creation extras; any other owner gets
        // the empty extras.
        androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        SplashViewModel viewModel = (SplashViewModel) ComposeUtils.resolveViewModel(SplashViewModel.class, owner,
                HttpMessages.createFactory(owner, composer), extras, composer);
        // The state is read during the pass, so each new state from getState() draws the column
        // again.
        Object state = ComposeFunctions.collectAsState(viewModel.getState(), composer).getValue();
        ColorScheme colors = (ColorScheme) composer.consume(dy.a);
        UiModifier frame = ViewModifier.background(ViewModifier.fillSize(EmptyModifier.INSTANCE, 1.0F), colors.background, 0.0F);
        ComposeCore.column(composer, ViewModifier.padding(frame, Dimens.paddingXLarge, Dimens.paddingXLarge, Dimens.paddingXLarge, Dimens.paddingXLarge),
                Dimens.spacingLarge, column -> {
                    ComposeCore.text(column, null, "Evdaza", colors.primary, 32.0F, 1);
                    // Every state other than Error, Ready included, keeps the loading line until
                    // home replaces the splash.
                    if (state instanceof SplashState.Error) {
                        ComposeCore.text(column, null, ((SplashState.Error) state).getMessage(), colors.error, 16.0F, 0);
                        // Retry only calls viewModel.retry(); the new state then redraws the
                        // column.
                        Buttons.show("تلاش مجدد", () -> {
                            viewModel.retry();
                            return kotlin.Unit.INSTANCE;
                        }, null, true, column);
                    } else {
                        ComposeCore.text(column, null, "در حال بارگذاری…", colors.onSurfaceVariant, 16.0F, 1);
                    }
                });
        // Once ready, home replaces the splash; the effect runs after this pass, once per Ready.
        boolean ready = state == SplashState.Ready.INSTANCE;
        // This is true only when ready differs from the value recorded at this spot in the
        // previous pass.
        boolean changed = composer.changed(ready);
        Object effect = composer.rememberedValue();
        if (changed || effect == s10.a) {
            // For example, Loading to Ready creates the task; a state that is not Ready remembers
            // Boolean.FALSE, so nothing runs.
            effect = ready ? new DisposableEffectTask(scope -> new SetupActionRunner(navigation, 9).invoke(), null) : Boolean.FALSE;
            composer.updateRememberedValue(effect);
        }
    }
}
