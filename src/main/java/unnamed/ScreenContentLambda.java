/*
 * Renders one of three screens as a composable lambda, chosen by the variant that each constructor
 * fixes: 0 builds an album detail page, 1 builds a home results page from a loading, error or
 * success state, and any other value (2 is the only other one set) builds a single-item detail
 * page. The constructors store differently typed arguments into the same Object fields, and invoke
 * casts them back according to the variant, so what a field holds depends on which constructor
 * ran. During invoke, state holders are read to decide what to draw. Each click handler is kept in
 * the composer's remembered slots and is rebuilt only when an object it captures changes or its
 * slot is still empty. The detail variants emit nested row and column layout nodes, which must be
 * closed innermost first before the content below them is emitted.
 */
package unnamed;

import android.content.Context;

import app.evdaza.ui.screens.viewmodel.AlbumDetailViewModel;
import app.evdaza.ui.screens.viewmodel.HomeViewModel;
import app.evdaza.ui.screens.viewmodel.SingleDetailViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

/**
 * Implements ComposeLambda, so invoke receives the composer and the change mask as plain Objects
 * and casts them itself.
 */
public final class ScreenContentLambda implements ComposeLambda {
    /**
     * Selects the branch in invoke: 0 is album detail, 1 is home results, and anything else is the
     * single-detail branch. It is final, so one instance never switches screens.
     */
    public final int variant;
    /**
     * Holds the like count state holder for variants 0 and 2, but a CoroutineScope for variant 1.
     * invoke casts it according to the variant, so a value stored for one variant and read by
     * another would fail with a ClassCastException during composition.
     */
    public final Object likeCountState;
    /**
     * Holds the similar-items list holder for variants 0 and 2, whose value becomes the items of
     * the trailing similar section. For variant 1 it holds a VideoPlaybackSession, which is one of
     * the keys of the remembered home navigation handler.
     */
    public final Object similarItemsState;
    /**
     * Holds the album detail view model in variant 0, a Callback1 item click handler in variant 1
     * and the single detail view model in variant 2.
     */
    public final Object viewModel;
    /**
     * In the detail variants this holder is captured by the remembered like-button actions and, in
     * variant 0, by each track row's second action. In variant 1 its value is the ResultsState
     * that picks loading, error or success.
     */
    public final MutableStateHolder uiState;
    /**
     * The detail variants read it as a Boolean that overrides the like label. Variant 1 reads it
     * as the List passed on to the results content.
     */
    public final MutableStateHolder isPlayingState;
    /**
     * The detail variants read it as a Boolean that chooses between the liked and not-liked
     * labels. Variant 1 reads it as a second ResultsState that is passed through to the results
     * content.
     */
    public final MutableStateHolder isLikedState;
    /**
     * The detail variants show its String value as a heading when it is non-null. Variant 1 hands
     * the holder itself to the remembered item-select action.
     */
    public final StateHolder titleState;
    /**
     * Navigation callback captured by most remembered click handlers. composer.changed on it is
     * part of each of those handlers' keys, so a new callback instance rebuilds them.
     */
    public final NavigationCallback navigator;
    /**
     * Cast to AlbumDetailData in variant 0, to Context in variant 1 and to ContentId in the
     * default branch.
     */
    public final Object detailData;
    /**
     * Holds the ContentCount in variant 0 (the source of albums, singles, playlists and tracks),
     * the HomeViewModel in variant 1 and the SingleDetailData in the default branch.
     */
    public final Object firstArg;

    /**
     * Builds the single-detail variant (2). detail goes to detailData and vm goes to firstArg. vm2
     * is the view model captured by the actions of both outlined buttons.
     */
    public ScreenContentLambda(NavigationCallback navigationCallback, ContentId detail, SingleDetailData vm, StateHolder titleState, SingleDetailViewModel vm2, StateHolder uiState, StateHolder isPlayingState, StateHolder isLikedState, StateHolder likeCountState, StateHolder similarItemsState) {
        this.variant = 2;
        this.navigator = navigationCallback;
        this.detailData = detail;
        this.firstArg = vm;
        this.titleState = titleState;
        this.viewModel = vm2;
        this.uiState = uiState;
        this.isPlayingState = isPlayingState;
        this.isLikedState = isLikedState;
        this.likeCountState = likeCountState;
        this.similarItemsState = similarItemsState;
    }

    /**
     * Builds the album variant (0). The five trailing holders map, in order, to uiState,
     * isPlayingState, isLikedState, likeCountState and similarItemsState.
     */
    public ScreenContentLambda(ContentCount firstArg, AlbumDetailViewModel viewModel, NavigationCallback navigator, ContentId detailData,
                               StateHolder titleState, StateHolder stateHolder3, StateHolder stateHolder2, StateHolder stateHolder1, StateHolder stateHolder, StateHolder stateHolder0) {
        this.variant = 0;
        this.firstArg = firstArg;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.detailData = detailData;
        this.titleState = titleState;
        this.uiState = stateHolder3;
        this.isPlayingState = stateHolder2;
        this.isLikedState = stateHolder1;
        this.likeCountState = stateHolder;
        this.similarItemsState = stateHolder0;
    }

    /**
     * Builds the home variant (1). The Context arrives in the parameter called navigator and is
     * stored in detailData. The NavigationCallback arrives as detailData and is stored in
     * navigator. invoke reads and casts them from those fields, so each value ends up where that
     * branch expects it.
     */
    public ScreenContentLambda(HomeViewModel firstArg, Callback1 viewModel, Context navigator,
                               NavigationCallback detailData, CoroutineScope likeCountState, VideoPlaybackSession similarItemsState, StateHolder uiState, StateHolder isPlayingState, StateHolder isLikedState, StateHolder titleState) {
        this.variant = 1;
        this.firstArg = firstArg;
        this.viewModel = viewModel;
        this.detailData = navigator;
        this.navigator = detailData;
        this.likeCountState = likeCountState;
        this.similarItemsState = similarItemsState;
        this.uiState = uiState;
        this.isPlayingState = isPlayingState;
        this.isLikedState = isLikedState;
        this.titleState = titleState;
    }

    /**
     * Called with the Composer and a boxed Integer change mask. Each branch first asks
     * shouldExecute, and when the answer is false, skipToGroupEnd keeps what was emitted before.
     * Returns Unit, except that variant 1 returns null when the ResultsState is none of its three
     * known kinds.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int screenVariant = this.variant;
        MutableStateHolder uiStateHolder = this.uiState;
        NavigationCallback navigationCallback = this.navigator;
        // Return value. Only the unmatched-state path in variant 1 replaces it with null.
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue yields for a slot that has never been written. Every
        // remember block compares against it, so a handler is created on first composition even
        // when no key reports a change.
        EmptyMarker empty = ComposerSentinels.EMPTY;
        Object similarItemsStateHolder = this.similarItemsState;
        Object likeCountStateHolder = this.likeCountState;
        MutableStateHolder isLikedStateHolder = this.isLikedState;
        MutableStateHolder isPlayingStateHolder = this.isPlayingState;
        Object emptyViewModel = this.viewModel;
        StateHolder titleStateHolder = this.titleState;
        Object capturedFirstArg = firstArg;
        Object capturedDetailData = this.detailData;
        switch (screenVariant) {
            case 0: {
                MutableStateHolder titleStateHolder2 = titleStateHolder;
                ContentCount contentCount = (ContentCount) capturedFirstArg;
                AlbumDetailViewModel albumDetailViewModel = (AlbumDetailViewModel) emptyViewModel;
                AlbumDetailData albumDetail = (AlbumDetailData) capturedDetailData;
                String description = albumDetail.description;
                MutableStateHolder likeCountStateHolder0 = (MutableStateHolder) likeCountStateHolder;
                MutableStateHolder similarItemsStateHolder0 = (MutableStateHolder) similarItemsStateHolder;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Bit 0 of changed is passed as the first argument, and the second argument is
                // true unless the low two bits equal 2. For example, changed = 2 gives (0, false),
                // while changed = 3 gives (1, true). A false result falls through to
                // skipToGroupEnd at the end of this branch.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Outer row: sectionSpacing goes in the fourth padding slot with the first
                    // three at zero. Its children use the shared row arrangement and top
                    // alignment.
                    float padding = Dimens.sectionSpacing;
                    Modifier modifier = ListFactory.padding(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 0.0F, padding, 7);
                    HorizontalArrangement horizontalArrangement = DatabaseKt.ROW_ARRANGEMENT;
                    VerticalAlignment verticalAlignment = AlignmentConstants.VERTICAL_TOP;
                    RowMeasurePolicy rowPolicy = RowPolicyFactory.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0);
                    // The key hash, the composition local map and the materialized modifier are
                    // computed before the node starts. The ItemMapper calls after createNode or
                    // useNode then apply them to that node.
                    int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = LayoutModifiers.materialize(composer, modifier);
                    ComposeProbe.INSTANCE.getClass();
                    NodeFactoryFn nodeFactory = ComposeNodeFactory.CREATE;
                    // Opens a node. While the composer is inserting, a new node is created from
                    // the factory; otherwise the node already at this position is reused. The node
                    // stays open until a matching endGroup(true) further down.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters run in a fixed order once the node exists: measure policy,
                    // composition locals, composite key, init task, then modifier.
                    UpdateKey setMeasurePolicy = ComposeNodeFactory.SET_MEASURE_POLICY;
                    ItemMapper.set(composer, setMeasurePolicy, rowPolicy);
                    UpdateKey setLocalMap = ComposeNodeFactory.SET_LOCAL_MAP;
                    ItemMapper.set(composer, setLocalMap, localMap);
                    Integer value = compositeKeyHash;
                    UpdateKey setCompositeKey = ComposeNodeFactory.SET_COMPOSITE_KEY;
                    ItemMapper.update(composer, value, setCompositeKey);
                    NoopTask initNode = ComposeNodeFactory.INIT_NODE;
                    ItemMapper.init(composer, initNode);
                    UpdateKey setModifier = ComposeNodeFactory.SET_MODIFIER;
                    ItemMapper.set(composer, setModifier, materialized);
                    // These values are read here and used later: imageUrl and title feed the
                    // cover, while count and artistName feed the summary line built below.
                    String str = albumDetail.imageUrl;
                    String str0 = albumDetail.title;
                    int count = albumDetail.count;
                    String artistName = albumDetail.artistName;
                    // The cover gets the width albumCoverSize, combined with a 16 dp value through
                    // Metrics.combine.
                    TextComposables.Text(str, str0, Metrics.combine(SizeModifiers.applyWidth(ModifierCompanion.INSTANCE, Dimens.albumCoverSize), DpConverter.dp(16.0F)), composer, 1572864);
                    // Second node, a column nested inside the row and padded by coverSpacing in
                    // the first slot. It is built with COLUMN_ARRANGEMENT and VERTICAL_BOTTOM, and
                    // it holds the title, the rows and lines below and the action row.
                    Modifier modifier0 = ListFactory.padding(ModifierCompanion.INSTANCE, Dimens.coverSpacing, 0.0F, 0.0F, 0.0F, 14);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(DatabaseKt.COLUMN_ARRANGEMENT, AlignmentConstants.VERTICAL_BOTTOM, composer, 0);
                    int compositeKeyHash0 = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap0 = composer.currentCompositionLocalMap();
                    Modifier materialized0 = LayoutModifiers.materialize(composer, modifier0);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ItemMapper.set(composer, setMeasurePolicy, columnPolicy);
                    ItemMapper.set(composer, setLocalMap, localMap0);
                    // applyCompositeKey receives the key hash, the setter key and the init task,
                    // in place of the separate update and init calls used for the outer row.
                    Strings.applyCompositeKey(compositeKeyHash0, composer, setCompositeKey, composer, initNode);
                    ItemMapper.set(composer, setModifier, materialized0);
                    String album = albumDetail.title;
                    LocalKey typography = TypographyKey.KEY;
                    // Typography and the color scheme are looked up with consume whenever a text
                    // needs them. The two keys are kept in locals for reuse further down.
                    StateHolderStyle bodyStyle = ((Typography) composer.consume(typography)).bodyStyle;
                    LocalKey color = ColorKey.KEY;
                    // Album title in body style and onSurface color, with no modifier.
                    TextFactory.BasicText(album, null, ((ColorScheme) composer.consume(color)).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    // Splits the ContentCount into its four lists: albums feeds the first row,
                    // singles are held in showVideoTile, playlists in uploadedAt, and tracks
                    // drives both the summary count and the track list.
                    ArrayList albums = contentCount.albums;
                    ArrayList showVideoTile = contentCount.singles;
                    List uploadedAt = contentCount.playlists;
                    ArrayList tracks = contentCount.tracks;
                    // Remember pattern used throughout. changed(key) is evaluated first, then the
                    // slot's stored value is read. A new handler is stored only when a key changed
                    // or the slot is empty; otherwise the stored instance is reused.
                    boolean toggled = composer.changed(navigationCallback);
                    Object proto = composer.rememberedValue();
                    if (toggled || proto == empty) {
                        proto = new NavGraphBuilderLambda(navigationCallback, 1);
                        composer.updateRememberedValue(proto);
                    }
                    Callback1 onClick = (Callback1) proto;
                    float bottomPadding = Dimens.smallSpacing;
                    // Row of albums whose clicks go to the remembered handler, with smallSpacing
                    // in the second padding slot.
                    ItemRowLayout.renderRow(albums, onClick, ListFactory.padding(ModifierCompanion.INSTANCE, 0.0F, bottomPadding, 0.0F, 0.0F, 13), composer, 384);
                    // Summary line. The artist name appears only when it is non-blank and the
                    // album list is empty, and count appears only when positive. The track count
                    // with its fixed suffix is appended in every case. Example: artist "A", no
                    // albums, count 12 and 9 tracks give "A", separator, "12", separator, "9" and
                    // the suffix.
                    StringBuilder stringBuilder = new StringBuilder();
                    if (!StringsKt.isNullOrBlank(artistName) && contentCount.albums.isEmpty()) {
                        stringBuilder.append(artistName);
                    }
                    if (count > 0) {
                        // A separator is added only after something was already appended. The
                        // track-count part carries its own leading separator, so with a blank
                        // artist and a count of 0 the line begins with that separator.
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append(" \u00b7 ");
                        }
                        stringBuilder.append(count);
                    }
                    String album2 = stringBuilder.append(" \u00b7 " + tracks.size() + " \u0622\u0647\u0646\u06af").toString();
                    StateHolderStyle bodyStyle0 = ((Typography) composer.consume(typography)).subtitleStyle;
                    long onSurface = ((ColorScheme) composer.consume(color)).onSurfaceVariant;
                    TextFactory.BasicText(album2, ListFactory.padding(ModifierCompanion.INSTANCE, 0.0F, bottomPadding, 0.0F, 0.0F, 13), onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle0, composer, 48, 0, 131064);
                    // Each optional block opens exactly one replaceable group in either branch,
                    // and the shared endGroup below closes it. This keeps starts and ends balanced
                    // whether or not the content is shown, and the absent case reuses one common
                    // key.
                    if (!showVideoTile.isEmpty()) {
                        composer.startReplaceableGroup(-674383319);
                        boolean allMatch = composer.changed(navigationCallback);
                        Object toolbar = composer.rememberedValue();
                        if (allMatch || toolbar == empty) {
                            toolbar = new NavGraphBuilderLambda(navigationCallback, 2);
                            composer.updateRememberedValue(toolbar);
                        }
                        // Singles row, shown only when the singles list is non-empty. It has its
                        // own remembered handler keyed on the navigation callback.
                        ResultKt.ItemRow(showVideoTile, (Callback1) toolbar, ListFactory.padding(ModifierCompanion.INSTANCE, 0.0F, Dimens.tinySpacing, 0.0F, 0.0F, 13), composer, 384);
                    } else {
                        composer.startReplaceableGroup(-681285190);
                    }
                    composer.endGroup(false);
                    // Playlists are drawn as a chip row when the list is non-empty.
                    if (!uploadedAt.isEmpty()) {
                        composer.startReplaceableGroup(-673690748);
                        DatabaseKt.ChipRow(uploadedAt, ListFactory.padding(ModifierCompanion.INSTANCE, 0.0F, Dimens.tinySpacing, 0.0F, 0.0F, 13), composer, 48);
                    } else {
                        composer.startReplaceableGroup(-681285190);
                    }
                    composer.endGroup(false);
                    // The description label appears only for a non-blank description; a null or
                    // whitespace-only description hides it.
                    if (!StringsKt.isNullOrBlank(description)) {
                        composer.startReplaceableGroup(-673384964);
                        Labels.label("\u062a\u0648\u0636\u06cc\u062d\u0627\u062a", description, ListFactory.padding(ModifierCompanion.INSTANCE, 0.0F, Dimens.descriptionSpacing, 0.0F, 0.0F, 13), 0, composer, 390);
                    } else {
                        composer.startReplaceableGroup(-681285190);
                    }
                    composer.endGroup(false);
                    // Optional heading from titleState. A null value opens and immediately closes
                    // an empty group; otherwise the text is drawn in title style and primary
                    // color. Each branch here closes its own group, unlike the blocks above.
                    String accessibilityLabel = (String) titleStateHolder2.getValue();
                    if (accessibilityLabel == null) {
                        composer.startReplaceableGroup(-673027318);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-673027317);
                        StateHolderStyle titleStyle = ((Typography) composer.consume(typography)).titleStyle;
                        long primary = ((ColorScheme) composer.consume(color)).primary;
                        TextFactory.BasicText(accessibilityLabel, ListFactory.padding(ModifierCompanion.INSTANCE, 0.0F, Dimens.mediumSpacing, 0.0F, 0.0F, 13), primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 131064);
                        composer.endGroup(false);
                    }
                    // Third node, the action row, nested in the column. It uses the same
                    // arrangement and alignment as the outer row, with mediumSpacing in the second
                    // padding slot.
                    Modifier modifier1 = ListFactory.padding(ModifierCompanion.INSTANCE, 0.0F, Dimens.mediumSpacing, 0.0F, 0.0F, 13);
                    RowMeasurePolicy rowPolicy0 = RowPolicyFactory.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0);
                    int compositeKeyHash1 = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap1 = composer.currentCompositionLocalMap();
                    Modifier materialized1 = LayoutModifiers.materialize(composer, modifier1);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ItemMapper.set(composer, setMeasurePolicy, rowPolicy0);
                    ItemMapper.set(composer, setLocalMap, localMap1);
                    Strings.applyCompositeKey(compositeKeyHash1, composer, setCompositeKey, composer, initNode);
                    ItemMapper.set(composer, setModifier, materialized1);
                    // The play-all handler is keyed on both the navigation callback and the album
                    // detail, so a different album rebuilds it. The bitwise | makes both changed
                    // calls run on every pass.
                    boolean toggled0 = composer.changed(navigationCallback) | composer.changed(albumDetail);
                    Object proto0 = composer.rememberedValue();
                    if (toggled0 || proto0 == empty) {
                        proto0 = new ContentAction(navigationCallback, albumDetail, 0);
                        composer.updateRememberedValue(proto0);
                    }
                    Invokable onClick0 = (Invokable) proto0;
                    float padding0 = Dimens.buttonSpacing;
                    // buttonSpacing in the third padding slot separates this button from the next
                    // one.
                    ButtonFactory.TextButton("\u25b6 \u067e\u062e\u0634 \u0647\u0645\u0647", onClick0, ListFactory.padding(ModifierCompanion.INSTANCE, 0.0F, 0.0F, padding0, 0.0F, 11), composer, 390, 0);
                    // The second action uses the same keys, with ContentAction selector 1 instead
                    // of 0.
                    boolean toggled1 = composer.changed(navigationCallback) | composer.changed(albumDetail);
                    Object proto1 = composer.rememberedValue();
                    if (toggled1 || proto1 == empty) {
                        proto1 = new ContentAction(navigationCallback, albumDetail, 1);
                        composer.updateRememberedValue(proto1);
                    }
                    ButtonFactory.OutlinedButton("\u21c4 \u062a\u0635\u0627\u062f\u0641\u06cc", (Invokable) proto1, null, composer, 6, 4);
                    // While isPlaying is true, the first label is shown whatever the liked flag
                    // says. Otherwise isLiked picks the liked or not-liked label, followed by
                    // StringFormat.format of " (", the count and ")" only when the count is above
                    // zero. Example: not playing, liked, count 3 adds the formatted count, while
                    // count 0 leaves the liked label alone.
                    String str1 = ((Boolean) isPlayingStateHolder.getValue()).booleanValue() ? "\u2026 \u0644\u0627\u06cc\u06a9" : ((Boolean) isLikedStateHolder.getValue()).booleanValue()
                            ? "\u2665 \u0644\u0627\u06cc\u06a9 \u0634\u062f\u0647" + (((Number) likeCountStateHolder0.getValue()).intValue() > 0 ? StringFormat.format(" (", ((Number) likeCountStateHolder0.getValue()).intValue(), ")") : "")
                            : "\u2661 \u0644\u0627\u06cc\u06a9" + (((Number) likeCountStateHolder0.getValue()).intValue() > 0 ? StringFormat.format(" (", ((Number) likeCountStateHolder0.getValue()).intValue(), ")") : "");
                    // The like action captures the album view model and the ui state holder, and
                    // it is rebuilt when either changes.
                    boolean toggled2 = composer.changed(albumDetailViewModel);
                    MutableStateHolder uiState2 = uiStateHolder;
                    boolean toggled3 = toggled2 | composer.changedInstance(uiState2);
                    Object proto2 = composer.rememberedValue();
                    if (toggled3 || proto2 == empty) {
                        proto2 = new MultiCaseLambda(albumDetailViewModel, uiState2, 1);
                        composer.updateRememberedValue(proto2);
                    }
                    ButtonFactory.OutlinedButton(str1, (Invokable) proto2, ListFactory.padding(ModifierCompanion.INSTANCE, padding0, 0.0F, 0.0F, 0.0F, 14), composer, 384, 0);
                    // Closes the three open nodes innermost first: the action row, then the
                    // column, then the outer row. Everything after this point is emitted below the
                    // header row, not inside it, so removing or reordering one of these calls
                    // would misnest the layout.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    composer.endGroup(true);
                    // Caption heading above the track rows, with tinySpacing in the fourth padding
                    // slot.
                    StateHolderStyle captionStyle = ((Typography) composer.consume(typography)).captionStyle;
                    long onSurface0 = ((ColorScheme) composer.consume(color)).onSurface;
                    TextFactory.BasicText("\u0622\u0647\u0646\u06af\u200c\u0647\u0627", ListFactory.padding(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 0.0F, Dimens.tinySpacing, 7), onSurface0, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 54, 0, 131064);
                    // This value is remembered with no key, so the same focus requester survives
                    // every recomposition of this branch. It goes to the launched effect and only
                    // to the one row matching the initial track index.
                    Object composer1 = composer.rememberedValue();
                    if (composer1 == empty) {
                        composer1 = new bw0();
                        composer.updateRememberedValue(composer1);
                    }
                    bw0 listScrollState = (bw0) composer1;
                    // The default selection is remembered in a mutable state keyed only on the
                    // tracks list instance. A new list recomputes it, while a change to the
                    // initial track index alone keeps the earlier choice.
                    boolean toggled4 = composer.changedInstance(tracks);
                    Object proto3 = composer.rememberedValue();
                    if (toggled4 || proto3 == empty) {
                        // Prefer the initially selected track if it has lyrics, else the first track with lyrics.
                        Object match;
                        Iterator it = tracks.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                match = null;
                                break;
                            }
                            // Example: tracks with indices 1, 2 and 3, bodies blank, "b" and "c",
                            // and an initial index of 1. This loop ends with null because track 1
                            // has a blank body, and the fallback below picks track 2.
                            match = it.next();
                            TrackItem show = (TrackItem) match;
                            if (show.index == albumDetailViewModel.getInitialTrackIndex() && !StringsKt.isNullOrBlank(show.body)) {
                                break;
                            }
                        }
                        if ((TrackItem) match == null) {
                            Iterator it0 = tracks.iterator();
                            while (true) {
                                // Reset on every pass, so running off the end leaves match null
                                // when no track has a non-blank body, and the text panel below
                                // then stays hidden.
                                match = null;
                                if (!it0.hasNext()) {
                                    break;
                                }
                                Object next = it0.next();
                                if (!StringsKt.isNullOrBlank(((TrackItem) next).body)) {
                                    match = next;
                                    break;
                                }
                            }
                        }
                        proto3 = MutableStateFactory.mutableStateOf((TrackItem) match);
                        composer.updateRememberedValue(proto3);
                    }
                    MutableStateHolder selectedTrackState = (StateHolder) proto3;
                    // The effect gets the tracks and the initial index as keys, plus a remembered
                    // AlbumTrackLambda built from the content count, the remembered value and the
                    // view model. The lambda itself is rebuilt only when the content count or the
                    // view model changes.
                    Integer trackIndex = albumDetailViewModel.getInitialTrackIndex();
                    boolean toggled5 = composer.changed(contentCount);
                    boolean toggled6 = toggled5 | composer.changed(albumDetailViewModel);
                    Object trackIndex0 = composer.rememberedValue();
                    if (toggled6 || trackIndex0 == empty) {
                        trackIndex0 = new AlbumTrackLambda(contentCount, listScrollState, albumDetailViewModel, null, 0);
                        composer.updateRememberedValue(trackIndex0);
                    }
                    ComposeLambda effectLambda = (ComposeLambda) trackIndex0;
                    EffectFactory.LaunchedEffect(tracks, trackIndex, effectLambda, composer);
                    // All track rows sit inside one replaceable group, and each iteration
                    // remembers three handlers in the same order.
                    composer.startReplaceableGroup(11526956);
                    Iterator iterator = ((Iterable) tracks).iterator();
                    while (iterator.hasNext()) {
                        TrackItem trackItem = (TrackItem) iterator.next();
                        // A row is highlighted when its index equals the initial track index. Only
                        // that row receives the remembered value, and every other row gets null.
                        boolean highlighted = trackItem.index == albumDetailViewModel.getInitialTrackIndex();
                        bw0 currentScrollState;
                        if (trackItem.index == albumDetailViewModel.getInitialTrackIndex()) {
                            currentScrollState = listScrollState;
                        } else {
                            currentScrollState = null;
                        }
                        // The row click handler captures navigation, album, content count and this
                        // track, so it is rebuilt when any of them changes.
                        boolean toggled7 = composer.changed(navigationCallback) | composer.changed(albumDetail) | composer.changed(contentCount) | composer.changedInstance(trackItem);
                        Object trackIndex1 = composer.rememberedValue();
                        if (toggled7 || trackIndex1 == empty) {
                            trackIndex1 = new ViewActionLambda(navigationCallback, albumDetail, contentCount, trackItem);
                            composer.updateRememberedValue(trackIndex1);
                        }
                        Invokable onClick1 = (Invokable) trackIndex1;
                        // The second row action captures the view model, the track, the album and
                        // the ui state holder.
                        boolean toggled8 = composer.changed(albumDetailViewModel) | composer.changedInstance(trackItem) | composer.changed(albumDetail) | composer.changedInstance(uiState2);
                        Object trackStatus = composer.rememberedValue();
                        if (toggled8 || trackStatus == empty) {
                            trackStatus = new ViewActionLambda(albumDetailViewModel, trackItem, albumDetail, uiState2, 0);
                            composer.updateRememberedValue(trackStatus);
                        }
                        Invokable onTrackAction = (Invokable) trackStatus;
                        // The third handler pairs the track with the selected-track state that
                        // drives the text panel below the list.
                        boolean toggled9 = composer.changedInstance(trackItem) | composer.changedInstance(selectedTrackState);
                        Object playlistItem = composer.rememberedValue();
                        if (toggled9 || playlistItem == empty) {
                            playlistItem = new MultiCaseLambda(trackItem, selectedTrackState, 0);
                            composer.updateRememberedValue(playlistItem);
                        }
                        ComposeHelpersKt.BottomSheetLayout(trackItem, onClick1, onTrackAction, (Invokable) playlistItem, highlighted, currentScrollState, (y10) composer, 0);
                    }
                    composer.endGroup(false);
                    // The panel appears only for a non-null selection with a non-blank body. Its
                    // label joins a fixed prefix with the track title, and sectionSpacing goes in
                    // the second and fourth padding slots.
                    TrackItem listItem = (TrackItem) selectedTrackState.getValue();
                    if (listItem == null || StringsKt.isNullOrBlank(listItem.body)) {
                        listItem = null;
                    }
                    if (listItem == null) {
                        composer.startReplaceableGroup(358611504);
                    } else {
                        composer.startReplaceableGroup(358611505);
                        float bottomPadding0 = Dimens.sectionSpacing;
                        Labels.label("\u0645\u062a\u0646 \u0622\u0647\u0646\u06af \u00b7 ".concat(listItem.title), listItem.body, ListFactory.padding(ModifierCompanion.INSTANCE, 0.0F, bottomPadding0, 0.0F, bottomPadding0, 5), 0, composer, 384);
                    }
                    composer.endGroup(false);
                    // Similar-albums section built from the current list in the similar-items
                    // holder, with the remembered navigation handler (selector 0) as its click
                    // callback.
                    ResultItem listItem0 = new ResultItem("\u0622\u0644\u0628\u0648\u0645\u200c\u0647\u0627\u06cc \u0645\u0634\u0627\u0628\u0647", (List) similarItemsStateHolder0.getValue(), null, null);
                    boolean toggled10 = composer.changed(navigationCallback);
                    Object playlistId = composer.rememberedValue();
                    if (toggled10 || playlistId == empty) {
                        playlistId = new NavGraphBuilderLambda(navigationCallback, 0);
                        composer.updateRememberedValue(playlistId);
                    }
                    ComposeUiUtils.renderItemContent(listItem0, null, null, null, false, (Callback1) playlistId, null, null, false, composer, 0, 478);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                // Casts for variant 1: firstArg is the home view model, viewModel the item click
                // callback, detailData the Context, likeCountState the coroutine scope and
                // similarItemsState the playback session.
                HomeViewModel homeViewModel = (HomeViewModel) capturedFirstArg;
                Callback1 onClick = (Callback1) emptyViewModel;
                Context context = (Context) capturedDetailData;
                CoroutineScope coroutineScope = (CoroutineScope) likeCountStateHolder;
                VideoPlaybackSession videoPlaybackSession = (VideoPlaybackSession) similarItemsStateHolder;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ResultsState uiState2 = (ResultsState) uiStateHolder.getValue();
                    // The UI state is expected to be one of three types. Loading shows the
                    // loading placeholder, Error shows its message with a retry action, and
                    // Success shows the results.
                    if (uiState2 instanceof ResultsState.Loading) {
                        composer.startReplaceableGroup(-1413013537);
                        HomeScreens.LoadingPlaceholder(composer, 0);
                        composer.endGroup(false);
                    } else if (uiState2 instanceof ResultsState.Error) {
                        composer.startReplaceableGroup(-1413011745);
                        String str = ((ResultsState.Error) uiState2).getMessage();
                        // The retry handler refers to HomeViewModel.retry by name and signature.
                        // It is remembered per view model and cast through KFunction to the
                        // Callback0 that ErrorMessage takes.
                        boolean toggled11 = composer.changed(homeViewModel);
                        Object function = composer.rememberedValue();
                        if (toggled11 || function == empty) {
                            function = new ActionDispatcher(0, homeViewModel, HomeViewModel.class, "retry", "retry()V", 0, 20);
                            composer.updateRememberedValue(function);
                        }
                        HomeScreens.ErrorMessage(str, (Callback0) (KFunction) function, composer, 0);
                        composer.endGroup(false);
                    } else if (uiState2 instanceof ResultsState.Success) {
                        composer.startReplaceableGroup(-1413005200);
                        // The Success data is cast to ResultsSection. It is passed along with the
                        // list from isPlayingState, the second ResultsState from isLikedState and
                        // the view model's browse focus state.
                        ResultsSection section = (ResultsSection) ((ResultsState.Success) uiState2).getData();
                        List channelIds = (List) isPlayingStateHolder.getValue();
                        ResultsState sectionType = (ResultsState) isLikedStateHolder.getValue();
                        BrowseFocusState contentPadding = homeViewModel.getBrowseFocusState();
                        // Item selection wraps the incoming click callback together with the title
                        // holder, and it is keyed only on the callback instance.
                        boolean toggled12 = composer.changedInstance(onClick);
                        Object proto4 = composer.rememberedValue();
                        if (toggled12 || proto4 == empty) {
                            proto4 = new ItemSelectAction(onClick, titleStateHolder, 0);
                            composer.updateRememberedValue(proto4);
                        }
                        Callback1 function00 = (Callback1) proto4;
                        // Both changed results are computed before being combined with |, so each
                        // changed call runs on every pass, even when the first already reports a
                        // change.
                        boolean toggled13 = composer.changed(context);
                        boolean toggled14 = composer.changed(navigationCallback);
                        Object proto5 = composer.rememberedValue();
                        if (toggled13 | toggled14 || proto5 == empty) {
                            proto5 = new SwitchLambda(context, navigationCallback, 14);
                            composer.updateRememberedValue(proto5);
                        }
                        Callback1 onClick0 = (Callback1) proto5;
                        boolean toggled15 = composer.changed(navigationCallback);
                        Object proto6 = composer.rememberedValue();
                        if (toggled15 || proto6 == empty) {
                            proto6 = new NavGraphBuilderLambda(navigationCallback, 7);
                            composer.updateRememberedValue(proto6);
                        }
                        Callback1 onClick1 = (Callback1) proto6;
                        boolean toggled16 = composer.changed(navigationCallback);
                        Object proto7 = composer.rememberedValue();
                        if (toggled16 || proto7 == empty) {
                            proto7 = new BackStackAction(navigationCallback, 1);
                            composer.updateRememberedValue(proto7);
                        }
                        // BackStackAction is cast to ContentSlot, so ResultsContent receives it in
                        // that parameter position.
                        ContentSlot content = (ContentSlot) proto7;
                        boolean toggled17 = composer.changed(homeViewModel) | composer.changed(navigationCallback);
                        Object proto8 = composer.rememberedValue();
                        if (toggled17 || proto8 == empty) {
                            proto8 = new SwitchLambda(homeViewModel, navigationCallback, 15);
                            composer.updateRememberedValue(proto8);
                        }
                        Callback1 onClick2 = (Callback1) proto8;
                        // This handler captures four objects and is rebuilt when any one of them
                        // changes. All four changed calls run because | does not short-circuit.
                        boolean toggled18 = composer.changed(homeViewModel) | composer.changed(coroutineScope) | composer.changed(navigationCallback) | composer.changed(videoPlaybackSession);
                        Object proto9 = composer.rememberedValue();
                        if (toggled18 || proto9 == empty) {
                            proto9 = new HomeNavigationLambda(homeViewModel, coroutineScope, navigationCallback, videoPlaybackSession, 3);
                            composer.updateRememberedValue(proto9);
                        }
                        Callback1 onClick3 = (Callback1) proto9;
                        boolean toggled19 = composer.changed(homeViewModel);
                        Object function0 = composer.rememberedValue();
                        if (toggled19 || function0 == empty) {
                            // The refresh handler is built the same way as retry, referring to
                            // refreshRandomContent by name and signature.
                            function0 = new ActionDispatcher(0, homeViewModel, HomeViewModel.class, "refreshRandomContent", "refreshRandomContent()V", 0, 21);
                            composer.updateRememberedValue(function0);
                        }
                        // ResultsContent receives the data, the three passed-through states and
                        // seven handlers in a fixed positional order.
                        HomeScreens.ResultsContent(section, channelIds, sectionType, contentPadding, function00, onClick0, onClick1, content, onClick2, onClick3, (Callback0) (KFunction) function0, composer, 0);
                        composer.endGroup(false);
                    } else {
                        // A state that matches none of the three kinds still opens and closes an
                        // empty group. It then calls Logger.logUnexpected and sets the return
                        // value to null.
                        composer.startReplaceableGroup(-1413013529);
                        composer.endGroup(false);
                        Logger.logUnexpected();
                        unit = null;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                // Default branch (single detail): detailData is the ContentId carrying title,
                // image, artist and description, and firstArg is the SingleDetailData holding
                // albums, playlists, similar songs and the video flag.
                ContentId contentId = (ContentId) capturedDetailData;
                String description0 = contentId.description;
                SingleDetailData singleData = (SingleDetailData) capturedFirstArg;
                SingleDetailViewModel singleDetailViewModel = (SingleDetailViewModel) emptyViewModel;
                MutableStateHolder likeCountStateHolder1 = (MutableStateHolder) likeCountStateHolder;
                MutableStateHolder similarItemsStateHolder1 = (MutableStateHolder) similarItemsStateHolder;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Uses the same skip test as the album branch. The layout below mirrors it, with
                // three nested nodes that are closed together after the action row.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    float padding1 = Dimens.sectionSpacing;
                    Modifier modifier2 = ListFactory.padding(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 0.0F, padding1, 7);
                    HorizontalArrangement horizontalArrangement0 = DatabaseKt.ROW_ARRANGEMENT;
                    VerticalAlignment verticalAlignment0 = AlignmentConstants.VERTICAL_TOP;
                    RowMeasurePolicy rowPolicy1 = RowPolicyFactory.rowMeasurePolicy(horizontalArrangement0, verticalAlignment0, composer, 0);
                    int compositeKeyHash2 = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
                    Modifier materialized2 = LayoutModifiers.materialize(composer, modifier2);
                    ComposeProbe.INSTANCE.getClass();
                    NodeFactoryFn nodeFactory0 = ComposeNodeFactory.CREATE;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory0);
                    } else {
                        composer.useNode();
                    }
                    UpdateKey setMeasurePolicy0 = ComposeNodeFactory.SET_MEASURE_POLICY;
                    ItemMapper.set(composer, setMeasurePolicy0, rowPolicy1);
                    UpdateKey setLocalMap0 = ComposeNodeFactory.SET_LOCAL_MAP;
                    ItemMapper.set(composer, setLocalMap0, localMap2);
                    Integer value3 = compositeKeyHash2;
                    UpdateKey setCompositeKey0 = ComposeNodeFactory.SET_COMPOSITE_KEY;
                    ItemMapper.update(composer, value3, setCompositeKey0);
                    NoopTask initNode0 = ComposeNodeFactory.INIT_NODE;
                    ItemMapper.init(composer, initNode0);
                    UpdateKey setModifier0 = ComposeNodeFactory.SET_MODIFIER;
                    ItemMapper.set(composer, setModifier0, materialized2);
                    // The cover is sized with singleCoverSize instead of the album cover size.
                    TextComposables.Text(contentId.imageUrl, contentId.title, Metrics.combine(SizeModifiers.applyWidth(ModifierCompanion.INSTANCE, Dimens.singleCoverSize), DpConverter.dp(16.0F)), composer, 1572864);
                    Modifier modifier3 = ListFactory.padding(ModifierCompanion.INSTANCE, Dimens.coverSpacing, 0.0F, 0.0F, 0.0F, 14);
                    ColumnMeasurePolicy columnPolicy0 = ColumnPolicies.columnMeasurePolicy(DatabaseKt.COLUMN_ARRANGEMENT, AlignmentConstants.VERTICAL_BOTTOM, composer, 0);
                    int compositeKeyHash3 = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
                    Modifier materialized3 = LayoutModifiers.materialize(composer, modifier3);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory0);
                    } else {
                        composer.useNode();
                    }
                    ItemMapper.set(composer, setMeasurePolicy0, columnPolicy0);
                    ItemMapper.set(composer, setLocalMap0, localMap3);
                    Strings.applyCompositeKey(compositeKeyHash3, composer, setCompositeKey0, composer, initNode0);
                    ItemMapper.set(composer, setModifier0, materialized3);
                    String albumName = contentId.title;
                    LocalKey typography0 = TypographyKey.KEY;
                    StateHolderStyle bodyStyle1 = ((Typography) composer.consume(typography0)).bodyStyle;
                    LocalKey color0 = ColorKey.KEY;
                    long onSurface0 = ((ColorScheme) composer.consume(color0)).onSurface;
                    TextFactory.BasicText(albumName, null, onSurface0, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle1, composer, 0, 0, 131066);
                    // playlists go into showVideoTile0 and similarSongs into uploadedAt0, and they
                    // drive the optional row and the chip row below.
                    ArrayList albums = singleData.albums;
                    ArrayList showVideoTile0 = singleData.playlists;
                    List uploadedAt0 = singleData.similarSongs;
                    boolean toggled20 = composer.changed(navigationCallback);
                    Object trackStatus = composer.rememberedValue();
                    if (toggled20 || trackStatus == empty) {
                        trackStatus = new NavGraphBuilderLambda(navigationCallback, 15);
                        composer.updateRememberedValue(trackStatus);
                    }
                    Callback1 onClick = (Callback1) trackStatus;
                    float padding3 = Dimens.smallSpacing;
                    ItemRowLayout.renderRow(albums, onClick, ListFactory.padding(ModifierCompanion.INSTANCE, 0.0F, padding3, 0.0F, 0.0F, 13), composer, 384);
                    // Unlike the album branch, the artist name here is its own subtitle line. It
                    // is still shown only when it is non-blank and the album list is empty.
                    if (!StringsKt.isNullOrBlank(contentId.artistName) && singleData.albums.isEmpty()) {
                        composer.startReplaceableGroup(-812935087);
                        String album3 = contentId.artistName;
                        StateHolderStyle bodyStyle = ((Typography) composer.consume(typography0)).subtitleStyle;
                        long onSurfaceVariant0 = ((ColorScheme) composer.consume(color0)).onSurfaceVariant;
                        TextFactory.BasicText(album3, ListFactory.padding(ModifierCompanion.INSTANCE, 0.0F, padding3, 0.0F, 0.0F, 13), onSurfaceVariant0, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                    } else {
                        composer.startReplaceableGroup(-818811633);
                    }
                    composer.endGroup(false);
                    // When hasVideo is set, a fixed label is added in the scheme's video color and
                    // title style. Both branches close their own group.
                    if (singleData.hasVideo) {
                        composer.startReplaceableGroup(-812519284);
                        StateHolderStyle captionStyle0 = ((Typography) composer.consume(typography0)).titleStyle;
                        long video = ((ColorScheme) composer.consume(color0)).video;
                        TextFactory.BasicText("\u0648\u06cc\u062f\u06cc\u0648", ListFactory.padding(ModifierCompanion.INSTANCE, 0.0F, Dimens.tinySpacing, 0.0F, 0.0F, 13), video, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle0, composer, 54, 0, 131064);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-818811633);
                        composer.endGroup(false);
                    }
                    composer.startReplaceableGroup(-818811633);
                    composer.endGroup(false);
                    // Playlists row, shown only when the list is non-empty, with its own
                    // remembered navigation handler (selector 16).
                    if (!showVideoTile0.isEmpty()) {
                        composer.startReplaceableGroup(-811661638);
                        boolean albumCard = composer.changed(navigationCallback);
                        Object toolbar0 = composer.rememberedValue();
                        if (albumCard || toolbar0 == empty) {
                            toolbar0 = new NavGraphBuilderLambda(navigationCallback, 16);
                            composer.updateRememberedValue(toolbar0);
                        }
                        ResultKt.ItemRow(showVideoTile0, (Callback1) toolbar0, ListFactory.padding(ModifierCompanion.INSTANCE, 0.0F, Dimens.tinySpacing, 0.0F, 0.0F, 13), composer, 384);
                    } else {
                        composer.startReplaceableGroup(-818811633);
                    }
                    composer.endGroup(false);
                    // Similar songs are drawn as chips when that list is non-empty.
                    if (!uploadedAt0.isEmpty()) {
                        composer.startReplaceableGroup(-810964200);
                        DatabaseKt.ChipRow(uploadedAt0, ListFactory.padding(ModifierCompanion.INSTANCE, 0.0F, Dimens.tinySpacing, 0.0F, 0.0F, 13), composer, 48);
                    } else {
                        composer.startReplaceableGroup(-818811633);
                    }
                    composer.endGroup(false);
                    // Description label for a non-blank description, with a different fixed
                    // heading from the album branch.
                    if (!StringsKt.isNullOrBlank(description0)) {
                        composer.startReplaceableGroup(-810657424);
                        Labels.label("\u0645\u062a\u0646 \u0622\u0647\u0646\u06af", description0, ListFactory.padding(ModifierCompanion.INSTANCE, 0.0F, Dimens.descriptionSpacing, 0.0F, 0.0F, 13), 0, composer, 390);
                    } else {
                        composer.startReplaceableGroup(-818811633);
                    }
                    composer.endGroup(false);
                    // Optional heading from titleState in primary color, following the same null
                    // rule as the album branch.
                    String text = (String) titleStateHolder.getValue();
                    if (text == null) {
                        composer.startReplaceableGroup(-810298817);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-810298816);
                        StateHolderStyle titleStyle0 = ((Typography) composer.consume(typography0)).titleStyle;
                        long onSurfaceVariant = ((ColorScheme) composer.consume(color0)).primary;
                        TextFactory.BasicText(text, ListFactory.padding(ModifierCompanion.INSTANCE, 0.0F, Dimens.mediumSpacing, 0.0F, 0.0F, 13), onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle0, composer, 48, 0, 131064);
                        composer.endGroup(false);
                    }
                    Modifier modifier4 = ListFactory.padding(ModifierCompanion.INSTANCE, 0.0F, Dimens.mediumSpacing, 0.0F, 0.0F, 13);
                    RowMeasurePolicy rowPolicy2 = RowPolicyFactory.rowMeasurePolicy(horizontalArrangement0, verticalAlignment0, composer, 0);
                    int compositeKeyHash4 = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap4 = composer.currentCompositionLocalMap();
                    Modifier materialized4 = LayoutModifiers.materialize(composer, modifier4);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory0);
                    } else {
                        composer.useNode();
                    }
                    ItemMapper.set(composer, setMeasurePolicy0, rowPolicy2);
                    ItemMapper.set(composer, setLocalMap0, localMap4);
                    Strings.applyCompositeKey(compositeKeyHash4, composer, setCompositeKey0, composer, initNode0);
                    ItemMapper.set(composer, setModifier0, materialized4);
                    // The play handler is keyed on navigation and content, using ContentAction
                    // selector 3.
                    boolean toggled21 = composer.changed(navigationCallback) | composer.changed(contentId);
                    Object proto10 = composer.rememberedValue();
                    if (toggled21 || proto10 == empty) {
                        proto10 = new ContentAction(navigationCallback, contentId, 3);
                        composer.updateRememberedValue(proto10);
                    }
                    Invokable onClick5 = (Invokable) proto10;
                    float padding4 = Dimens.buttonSpacing;
                    ButtonFactory.TextButton("\u25b6 \u067e\u062e\u0634", onClick5, ListFactory.padding(ModifierCompanion.INSTANCE, 0.0F, 0.0F, padding4, 0.0F, 11), composer, 390, 0);
                    // Same like-label rules as the album branch, using this variant's holders.
                    String str2 = ((Boolean) isPlayingStateHolder.getValue()).booleanValue() ? "\u2026 \u0644\u0627\u06cc\u06a9" : ((Boolean) isLikedStateHolder.getValue()).booleanValue()
                            ? "\u2665 \u0644\u0627\u06cc\u06a9 \u0634\u062f\u0647" + (((Number) likeCountStateHolder1.getValue()).intValue() > 0 ? StringFormat.format(" (", ((Number) likeCountStateHolder1.getValue()).intValue(), ")") : "")
                            : "\u2661 \u0644\u0627\u06cc\u06a9" + (((Number) likeCountStateHolder1.getValue()).intValue() > 0 ? StringFormat.format(" (", ((Number) likeCountStateHolder1.getValue()).intValue(), ")") : "");
                    MutableStateHolder uiState3 = uiStateHolder;
                    // The like action captures the single view model and the ui state holder. The
                    // next button uses SingleDetailAction with selector 1 over the same two
                    // objects.
                    boolean toggled22 = composer.changed(singleDetailViewModel) | composer.changedInstance(uiState3);
                    Object channelId = composer.rememberedValue();
                    if (toggled22 || channelId == empty) {
                        channelId = new SingleDetailAction(singleDetailViewModel, uiState3, 0);
                        composer.updateRememberedValue(channelId);
                    }
                    ButtonFactory.OutlinedButton(str2, (Invokable) channelId, null, composer, 0, 4);
                    boolean toggled23 = composer.changed(singleDetailViewModel) | composer.changedInstance(uiState3);
                    Object category = composer.rememberedValue();
                    if (toggled23 || category == empty) {
                        category = new SingleDetailAction(singleDetailViewModel, uiState3, 1);
                        composer.updateRememberedValue(category);
                    }
                    ButtonFactory.OutlinedButton("+ \u0644\u06cc\u0633\u062a \u067e\u062e\u0634", (Invokable) category, ListFactory.padding(ModifierCompanion.INSTANCE, padding4, 0.0F, 0.0F, 0.0F, 14), composer, 390, 0);
                    // Closes the action row, the column and the outer row, in that order.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    composer.endGroup(true);
                    // Similar-songs section built from the holder's current list, with clicks
                    // going to a navigation handler with selector 17.
                    ResultItem listItem0 = new ResultItem("\u0622\u0647\u0646\u06af\u200c\u0647\u0627\u06cc \u0645\u0634\u0627\u0628\u0647", (List) similarItemsStateHolder1.getValue(), null, null);
                    boolean channelTile = composer.changed(navigationCallback);
                    Object videoTile = composer.rememberedValue();
                    if (channelTile || videoTile == empty) {
                        videoTile = new NavGraphBuilderLambda(navigationCallback, 17);
                        composer.updateRememberedValue(videoTile);
                    }
                    ComposeUiUtils.renderItemContent(listItem0, null, null, null, false, (Callback1) videoTile, null, null, false, composer, 0, 478);
                } else {
                    composer.skipToGroupEnd();
                }
            }
        }
        // Unit on every path except the unmatched home state, which returns null.
        return unit;
    }
}
