/*
 * A single callable class that, depending on kind, either renders a screen or UI piece through the
 * composer given as p1, or runs a non-UI action. The kind and three captured values are fixed at
 * construction. s casts the captured values to the types each case expects, so a value of the
 * wrong type for its kind fails with ClassCastException. Most cases forward to another composable
 * with a BitMappers.spreadBits flag. Cases 1, 7, 13 and 16 build their own content, and they call
 * composer.V instead when composer.S reports nothing to emit. Every case returns xx3.a.
 */
package unnamed;

import app.evdaza.ui.screens.viewmodel.AlbumDetailViewModel;
import app.evdaza.ui.screens.viewmodel.AudioPlaybackViewModel;
import app.evdaza.ui.screens.viewmodel.AuthViewModel;
import app.evdaza.ui.screens.viewmodel.HomeViewModel;
import app.evdaza.ui.screens.viewmodel.MovieDetailViewModel;
import app.evdaza.ui.screens.viewmodel.MoviesViewModel;
import app.evdaza.ui.screens.viewmodel.MusicViewModel;
import app.evdaza.ui.screens.viewmodel.SeriesDetailViewModel;
import app.evdaza.ui.screens.viewmodel.SingleDetailViewModel;
import app.evdaza.ui.screens.viewmodel.UserProfileViewModel;

public final class ScreenContentLambda2 implements ComposeLambda {
    public final int kind;
    /**
     * The captured values have no fixed type. The first constructor stores the callback in
     * captured1, screenState in captured2 and the view model in captured3, which is the layout
     * cases 7 and 16 read.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    public ScreenContentLambda2(nx3 screenState, androidx.lifecycle.ViewModel viewModel, NavigationCallback navigationCallback, int kind) {
        this.kind = kind;
        this.captured2 = screenState;
        this.captured3 = viewModel;
        this.captured1 = navigationCallback;
    }

    public ScreenContentLambda2(int tag, int kind, Object captured1, Object captured2, Object captured3) {
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    public ScreenContentLambda2(Object captured1, Object captured2, Object captured3, int kind) {
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    @Override
    public final Object s(Object p1, Object p2) {
        int kind = this.kind;
        // Compared against composer.P() below: when the two are equal, no value has been stored
        // yet, so a new one is built and stored with l0.
        vk2 empty = s10.a;
        xx3 unit = xx3.a;
        Object a3 = this.captured3;
        Object a2 = this.captured2;
        Object a1 = this.captured1;

        switch (kind) {
            // Screen cases of this shape pass the navigation callback, the view model, the
            // AuthViewModel and spreadBits(1) to the screen function.
            case 0: {
                NavigationCallback navigationCallback = (NavigationCallback) a1;
                AlbumDetailViewModel viewModel = (AlbumDetailViewModel) a2;
                AuthViewModel authViewModel = (AuthViewModel) a3;
                y10 composer = (y10) p1;
                ComposeHelpersKt.AlbumDetailContent(navigationCallback, viewModel, authViewModel, composer, BitMappers.spreadBits(1));
                return unit;
            }

            case 1: {
                v22 modifier = (v22) a1;
                StateHolder stateHolder = (StateHolder) a2;
                i00 content = (i00) a3;
                y10 composer = (y10) p1;
                int captured = (Integer) p2;
                // composer.S receives the low bit of p2 and whether its two low bits differ from
                // 2. Example: p2 = 2 gives the arguments 0 and false.
                if (composer.S(captured & 1, (captured & 3) != 2)) {
                    // The f5 built from stateHolder is created once and kept in the composer, so
                    // later passes reuse it instead of allocating a new callback.
                    Object computedModifier = composer.P();
                    if (computedModifier == empty) {
                        computedModifier = new f5(stateHolder, 1);
                        composer.l0(computedModifier);
                    }

                    // The stored callback is attached to the caller's modifier through gb0.J
                    // before the node is built.
                    v22 firstModifier = gb0.J(modifier, (Callback1) computedModifier);
                    LayoutPolicy layoutPolicy = xn.d(cq.l, true);
                    int groupInfo = Long.hashCode(composer.T);
                    lm2 compositionLocalMap = composer.l();
                    v22 resolvedFinalModifier = l12.H(composer, firstModifier);
                    p10 factory = p10.c_2;
                    factory.getClass();
                    o20 composeNodeFactory = o10.b;
                    // When the composer's boolean field S is set, the factory o10.b is handed to
                    // k; otherwise o0 is called.
                    composer.e0();
                    if (composer.S) {
                        composer.k(composeNodeFactory);
                    } else {
                        composer.o0();
                    }

                    // Writes the layout policy, the composition-local map, the group hash, o10.g
                    // and the resolved modifier in this order, then emits content before p(true).
                    ga1.R(composer, o10.e, layoutPolicy);
                    ga1.R(composer, o10.d, compositionLocalMap);
                    ga1.D(composer, groupInfo, o10.f);
                    ga1.K(composer, o10.g);
                    ga1.R(composer, o10.c, resolvedFinalModifier);
                    content.s(composer, 0);
                    composer.p(true);
                } else {
                    // Skipping path: nothing is emitted in this pass.
                    composer.V();
                }

                return unit;
            }

            case 2: {
                NavigationCallback navigationCallback = (NavigationCallback) a1;
                AudioPlaybackViewModel viewModel = (AudioPlaybackViewModel) a2;
                AuthViewModel authViewModel = (AuthViewModel) a3;
                y10 composer = (y10) p1;
                ListCollector.c(navigationCallback, viewModel, authViewModel, composer, BitMappers.spreadBits(1));
                return unit;
            }

            case 3: {
                v22 modifier = (v22) a1;
                ItemSelection selection = (ItemSelection) a2;
                i00 content = (i00) a3;
                y10 composer = (y10) p1;
                // spreadBits(385) is used here and in cases 5 and 11, whereas the screen cases use
                // 1 or 49.
                ListCollector.f(modifier, selection, content, composer, BitMappers.spreadBits(385));
                return unit;
            }

            case 4: {
                NavigationCallback navigationCallback = (NavigationCallback) a1;
                Callback1 screen = (Callback1) a2;
                HomeViewModel viewModel = (HomeViewModel) a3;
                y10 composer = (y10) p1;
                HomeScreens.HomeScreen(navigationCallback, screen, viewModel, composer, BitMappers.spreadBits(49));
                return unit;
            }

            case 5: {
                SearchFilter searchFilter = (SearchFilter) a1;
                Callback1 onFilterSelected = (Callback1) a2;
                v22 modifier = (v22) a3;
                y10 composer = (y10) p1;
                ResultWrapper.c(searchFilter, onFilterSelected, modifier, composer, BitMappers.spreadBits(385));
                return unit;
            }

            case 6: {
                StreamOption streamOption = (StreamOption) a1;
                Callback0 onStreamSelected = (Callback0) a2;
                v22 modifier = (v22) a3;
                y10 composer = (y10) p1;
                ok2.k(streamOption, onStreamSelected, modifier, composer, BitMappers.spreadBits(1));
                return unit;
            }

            // Passes screenState.a and two stored callbacks to DatabaseKt.d, with null and 0 for
            // the last two arguments.
            case 7: {
                nx3 screenState = (nx3) a2;
                MovieDetailViewModel viewModel = (MovieDetailViewModel) a3;
                NavigationCallback navigationCallback = (NavigationCallback) a1;
                y10 composer = (y10) p1;
                int groupToken = (Integer) p2;
                if (composer.S(groupToken & 1, (groupToken & 3) != 2)) {
                    String streamUrl = screenState.a;
                    // The retry callback is rebuilt when composer.h reports that the view model
                    // changed, or when nothing was stored yet; otherwise the stored instance is
                    // reused.
                    boolean changedViewModel = composer.h(viewModel);
                    Object computedRetry = composer.P();
                    if (changedViewModel || computedRetry == empty) {
                        // ActionDispatcher binds the view model's retry method under the JVM
                        // descriptor retry()V; its last argument here is 22, whereas case 16 uses
                        // 25.
                        ActionDispatcher dispatcher = new ActionDispatcher(0, viewModel, MovieDetailViewModel.class, "retry", "retry()V", 0, 22);
                        composer.l0(dispatcher);
                        computedRetry = dispatcher;
                    }

                    Callback0 onRetry = (Callback0) (rk1) computedRetry;
                    boolean changedNav = composer.h(navigationCallback);
                    Object computedPop = composer.P();
                    // SetupActionRunner with code 12 wraps the navigation callback; likewise, it
                    // is rebuilt only when that callback changes or is missing.
                    if (changedNav || computedPop == empty) {
                        computedPop = new SetupActionRunner(navigationCallback, 12);
                        composer.l0(computedPop);
                    }

                    DatabaseKt.d(streamUrl, onRetry, (Callback0) computedPop, null, composer, 0);
                } else {
                    composer.V();
                }

                return unit;
            }

            case 8: {
                NavigationCallback navigationCallback = (NavigationCallback) a1;
                MovieDetailViewModel viewModel = (MovieDetailViewModel) a2;
                AuthViewModel authViewModel = (AuthViewModel) a3;
                y10 composer = (y10) p1;
                xv3.g(navigationCallback, viewModel, authViewModel, composer, BitMappers.spreadBits(1));
                return unit;
            }

            case 9: {
                NavigationCallback navigationCallback = (NavigationCallback) a1;
                Callback1 onSectionClick = (Callback1) a2;
                MoviesViewModel viewModel = (MoviesViewModel) a3;
                y10 composer = (y10) p1;
                ScreenModels.d(navigationCallback, onSectionClick, viewModel, composer, BitMappers.spreadBits(49));
                return unit;
            }

            case 10: {
                NavigationCallback navigationCallback = (NavigationCallback) a1;
                Callback1 screen = (Callback1) a2;
                MusicViewModel viewModel = (MusicViewModel) a3;
                y10 composer = (y10) p1;
                db1.c(navigationCallback, screen, viewModel, composer, BitMappers.spreadBits(49));
                return unit;
            }

            case 11: {
                a82 appColorsType = (a82) a1;
                SlotContent slotContent = (SlotContent) a2;
                i00 content = (i00) a3;
                y10 composer = (y10) p1;
                ResultWrapper.f(appColorsType, slotContent, content, composer, BitMappers.spreadBits(385));
                return unit;
            }

            // Not a composable: p1 is read as a Float, and i02.T receives the coroutine scope and
            // a PlaybackSuspendLambda holding that value, the session and a82, with flag 3.
            case 12: {
                o80 coroutineScope = (o80) a1;
                PlaybackSession playbackSession = (PlaybackSession) a2;
                a82 appColorsType = (a82) a3;
                float seconds = (Float) p1;
                i02.T(coroutineScope, null, new PlaybackSuspendLambda(seconds, playbackSession, appColorsType, null), 3);
                return unit;
            }

            // Lays out the title, description and label texts inside a padded box built by ky.a,
            // each coloured from the theme read at ix3.a.
            case 13: {
                String title = (String) a1;
                String description = (String) a2;
                String label = (String) a3;
                y10 composer = (y10) p1;
                int rowNumber = (Integer) p2;
                if (composer.S(rowNumber & 1, (rowNumber & 3) != 2)) {
                    float horizontalPadding = tu3.M;
                    float verticalPadding = tu3.N;
                    v22 sizedModifier = i02.f0(s22.a, horizontalPadding, verticalPadding);
                    my spacerBox = ky.a(DatabaseKt.b, cq.x, composer, 0);
                    int rowIndex = Long.hashCode(composer.T);
                    lm2 rowTag = composer.l();
                    v22 resolvedSizedModifier = l12.H(composer, sizedModifier);
                    p10 factory = p10.c_2;
                    factory.getClass();
                    o20 updateFactory = o10.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(updateFactory);
                    } else {
                        composer.o0();
                    }

                    ga1.R(composer, o10.e, spacerBox);
                    ga1.R(composer, o10.d, rowTag);
                    ga1.D(composer, rowIndex, o10.f);
                    ga1.K(composer, o10.g);
                    ga1.R(composer, o10.c, resolvedSizedModifier);
                    ej3 localTheme = ix3.a;
                    qq3 columnTextColor = ((hx3) composer.j(localTheme)).g;
                    // The title keeps every default except its colour, with mask 131070. The other
                    // two texts use 131064 with flag 48 and also pass a modifier and a font size.
                    zp3.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, columnTextColor, composer, 0, 0, 131070);
                    qq3 descriptionColor = ((hx3) composer.j(localTheme)).k;
                    long descriptionFontSize = ((ay) composer.j(dy.a)).s;
                    // The description and the label get top offsets tu3.w and tu3.H through i02.i0
                    // with mask 13.
                    v22 descriptionModifier = i02.i0(s22.a, 0.0F, tu3.w, 0.0F, 0.0F, 13);
                    zp3.b(description, descriptionModifier, descriptionFontSize, 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionColor, composer, 48, 0, 131064);
                    qq3 labelColor = ((hx3) composer.j(localTheme)).m;
                    long labelFontSize = ((ay) composer.j(dy.a)).a;
                    v22 labelModifier = i02.i0(s22.a, 0.0F, tu3.H, 0.0F, 0.0F, 13);
                    zp3.b(label, labelModifier, labelFontSize, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelColor, composer, 48, 0, 131064);
                    composer.p(true);
                } else {
                    composer.V();
                }

                return unit;
            }

            // Not a composable: p1 is a Float pointer offset, and the result of this case is
            // stored back into velocityState.i.
            case 14: {
                ty2 velocityState = (ty2) a1;
                m83 scope = (m83) a2;
                k83 decayAnimationHelper = (k83) a3;
                float pointerOffset = (Float) p1;
                // Only the change since the last call is used: the new offset minus
                // velocityState.i, converted with d and then h.
                long timeNanos = scope.h(scope.d(pointerOffset - velocityState.i));
                m83 animatable = decayAnimationHelper.a;
                float velocityX = scope.d(scope.g(animatable.c(animatable.k, timeNanos, 1)));
                // Accumulating into i makes the next call measure only what moved after this one.
                velocityState.i += velocityX;
                return unit;
            }

            case 15: {
                NavigationCallback navigationCallback = (NavigationCallback) a1;
                SeriesDetailViewModel viewModel = (SeriesDetailViewModel) a2;
                AuthViewModel authViewModel = (AuthViewModel) a3;
                y10 composer = (y10) p1;
                zc1.k(navigationCallback, viewModel, authViewModel, composer, BitMappers.spreadBits(1));
                return unit;
            }

            // Same as case 7, but for SeriesDetailViewModel, with dispatcher code 25 and
            // SetupActionRunner code 18.
            case 16: {
                nx3 screenState = (nx3) a2;
                SeriesDetailViewModel viewModel = (SeriesDetailViewModel) a3;
                NavigationCallback navigationCallback = (NavigationCallback) a1;
                y10 composer = (y10) p1;
                int groupToken = (Integer) p2;
                if (composer.S(groupToken & 1, (groupToken & 3) != 2)) {
                    String streamUrl = screenState.a;
                    boolean changedViewModel = composer.h(viewModel);
                    Object computedRetry = composer.P();
                    if (changedViewModel || computedRetry == empty) {
                        ActionDispatcher dispatcher = new ActionDispatcher(0, viewModel, SeriesDetailViewModel.class, "retry", "retry()V", 0, 25);
                        composer.l0(dispatcher);
                        computedRetry = dispatcher;
                    }

                    Callback0 onRetry = (Callback0) (rk1) computedRetry;
                    boolean changedNav = composer.h(navigationCallback);
                    Object computedPop = composer.P();
                    if (changedNav || computedPop == empty) {
                        computedPop = new SetupActionRunner(navigationCallback, 18);
                        composer.l0(computedPop);
                    }

                    DatabaseKt.d(streamUrl, onRetry, (Callback0) computedPop, null, composer, 0);
                } else {
                    composer.V();
                }

                return unit;
            }

            case 17: {
                NavigationCallback navigationCallback = (NavigationCallback) a1;
                SingleDetailViewModel viewModel = (SingleDetailViewModel) a2;
                AuthViewModel authViewModel = (AuthViewModel) a3;
                y10 composer = (y10) p1;
                db1.k(navigationCallback, viewModel, authViewModel, composer, BitMappers.spreadBits(1));
                return unit;
            }

            // Passes a title, a click callback and a modifier to xv3.k.
            case 18: {
                String title = (String) a1;
                Callback0 onClick = (Callback0) a2;
                v22 modifier = (v22) a3;
                y10 composer = (y10) p1;
                xv3.k(title, onClick, modifier, composer, BitMappers.spreadBits(1));
                return unit;
            }

            // Any kind outside 0 to 18, including a negative one, lands here and renders the user
            // profile screen.
            default: {
                NavigationCallback navigationCallback = (NavigationCallback) a1;
                UserProfileViewModel viewModel = (UserProfileViewModel) a2;
                AuthViewModel authViewModel = (AuthViewModel) a3;
                y10 composer = (y10) p1;
                xv3.s(navigationCallback, viewModel, authViewModel, composer, BitMappers.spreadBits(1));
                return unit;
            }
        }
    }
}
