/*
 * Compose lambda that draws the action area of a detail screen. When isTrailer is set, it emits a
 * column holding a watch button and a secondary button whose label comes from a number state and
 * two flag states. Otherwise it shows a login prompt driven by the media flag. Each click callback
 * is kept in the composer's remembered slots and rebuilt only when one of the inputs it captures
 * changes. It returns Unit.
 */
package unnamed;

import app.evdaza.ui.screens.viewmodel.MovieDetailViewModel;

import kotlin.Unit;

public final class MovieDetailContent implements ComposeLambda {
    public final boolean isTrailer;
    public final StateHolder mediaState;
    public final NavigationCallback navigation;
    public final VideoPlaybackSession playerState;
    public final AlbumDetailData albumDetail;
    public final DetailScreenState screenState;
    public final CoroutineScope scope;
    public final MovieDetailViewModel movieDetailViewModel;
    public final StateHolder viewModel;
    public final StateHolder firstFlagState;
    public final StateHolder secondFlagState;
    public final StateHolder numberState;

    public MovieDetailContent(boolean isTrailer, StateHolder mediaState, NavigationCallback navigation, VideoPlaybackSession playerState, AlbumDetailData albumDetail, DetailScreenState screenState, CoroutineScope scope, MovieDetailViewModel movieDetailViewModel, StateHolder viewModel, StateHolder firstFlagState, StateHolder secondFlagState, StateHolder numberState) {
        this.isTrailer = isTrailer;
        this.mediaState = mediaState;
        this.navigation = navigation;
        this.playerState = playerState;
        this.albumDetail = albumDetail;
        this.screenState = screenState;
        this.scope = scope;
        this.movieDetailViewModel = movieDetailViewModel;
        this.viewModel = viewModel;
        this.firstFlagState = firstFlagState;
        this.secondFlagState = secondFlagState;
        this.numberState = numberState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // The second argument is false only when the low two bits of the changed flags equal 2.
        // When shouldExecute returns false, the whole group is skipped in the else branch.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            StateHolder mediaState = this.mediaState;
            NavigationCallback navigation = this.navigation;
            VideoPlaybackSession playerState = this.playerState;
            AlbumDetailData albumDetail = this.albumDetail;
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (this.isTrailer) {
                // Each branch opens a replace group with its own key, so switching isTrailer
                // replaces the slots instead of mixing the two layouts.
                composer.startReplaceGroup(-254857979);
                // Column holding the watch button and the secondary action button.
                UiModifier columnModifier = ListFactory.padding(modifier, 0.0f, Dimens.TOP_SPACING, 0.0f, 0.0f, 13);
                ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(DatabaseKt.TOP_ARRANGEMENT, Alignments.START, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                // Emits the column node: a new node is created while inserting, otherwise the
                // existing one is reused. Its measure policy, locals, key hash and modifier are
                // then written.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ItemMapper.set(composer, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                ItemMapper.set(composer, UiNodeSetters.SET_LOCALS, localMap);
                ItemMapper.setKeyHash(composer, keyHash, UiNodeSetters.SET_KEY_HASH);
                ItemMapper.applyDeferred(composer, UiNodeSetters.APPLY_DEFERRED);
                ItemMapper.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
                // The checks are joined with a non-short-circuit |, so every changed call runs on
                // each composition and the composer's recorded slots stay aligned.
                boolean albumChanged = composer.changedInstance(albumDetail);
                DetailScreenState screenState = this.screenState;
                boolean screenChanged = albumChanged | composer.changedInstance(screenState);
                CoroutineScope scope = this.scope;
                boolean watchChanged = screenChanged | composer.changed(scope) | composer.changedInstance(navigation) | composer.changedInstance(playerState);
                Object watchAction = composer.rememberedValue();
                // A new handler is built when any captured input changed or when the slot still
                // holds the EMPTY marker on first composition.
                if (watchChanged || watchAction == empty) {
                    watchAction = new WatchClickHandler(albumDetail, screenState, scope, navigation, playerState, this.viewModel, 0);
                    composer.updateRememberedValue(watchAction);
                }
                DetailButtons.primaryButton("▶ تماشا", (Callback0) watchAction, ListFactory.padding(modifier, 0.0f, 0.0f, Dimens.BOTTOM_SPACING, 0.0f, 11), composer, 390, 0);
                boolean firstFlag = (Boolean) this.firstFlagState.getValue();
                boolean secondFlag = (Boolean) this.secondFlagState.getValue();
                // The label is recomputed on each composition from the current count and the two
                // flags. Reading these states makes this composition depend on them.
                String label = DispatcherProvider.buttonLabel(((Number) this.numberState.getValue()).intValue(), firstFlag, secondFlag);
                MovieDetailViewModel movieDetailViewModel = this.movieDetailViewModel;
                boolean actionChanged = composer.changedInstance(movieDetailViewModel) | composer.changed(mediaState);
                Object secondaryAction = composer.rememberedValue();
                // The secondary callback depends only on the view model and the media state, so
                // changes to the label states do not rebuild it.
                if (actionChanged || secondaryAction == empty) {
                    secondaryAction = new MultiCaseLambda(movieDetailViewModel, mediaState, 20);
                    composer.updateRememberedValue(secondaryAction);
                }
                DetailButtons.secondaryButton(label, (Callback0) secondaryAction, null, composer, 0, 4);
                // The two end calls close, in reverse order, the node started for the column and
                // the replace group of this branch.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-253243189);
                // The media flag is read here and passed as the last argument of LoginPrompt.
                // Reading it makes the prompt branch depend on this state.
                boolean flag = (Boolean) mediaState.getValue();
                boolean promptChanged = composer.changed(mediaState) | composer.changedInstance(navigation) | composer.changedInstance(playerState) | composer.changedInstance(albumDetail);
                Object promptAction = composer.rememberedValue();
                // The same remember pattern applies: the prompt handler is rebuilt only when the
                // media state, navigation, player state or album detail changed, or when nothing
                // is stored yet.
                if (promptChanged || promptAction == empty) {
                    PromptClickHandler handler = new PromptClickHandler(navigation, playerState, albumDetail, mediaState, 0);
                    composer.updateRememberedValue(handler);
                    promptAction = handler;
                }
                IroMappers.LoginPrompt(384, composer, (Callback0) promptAction, ListFactory.padding(modifier, 0.0f, Dimens.TOP_SPACING, 0.0f, 0.0f, 13), flag);
                composer.end(false);
            }
        } else {
            // Skipping keeps the slots written by the previous composition untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
