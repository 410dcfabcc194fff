/*
 * Compose UI for the home and results screens, with small shared pieces. HomeScreen resolves a
 * HomeViewModel, collects its three state flows and passes them to a navigation screen, together
 * with remembered selection state and a coroutine scope. ResultsContent stacks a continue-watching
 * row, a section row, one ShelfItem per row entry and a loading, success or error area in one
 * column. The composables follow one protocol. Each opens a restart group, packs per-parameter
 * change bits into an int and either emits or calls skipToGroupEnd. On reaching the end it
 * installs a restart block that reruns it with the same arguments.
 */
package unnamed;

import android.content.Context;

import app.evdaza.ui.screens.viewmodel.HomeViewModel;

import java.util.List;

public abstract class HomeScreens {
    /**
     * viewModel is kept only on recomposition, when bit 0 of the incoming flags is set and the
     * defaults are valid. Otherwise a HomeViewModel is resolved from the local
     * ViewModelStoreOwner.
     */
    public static final void HomeScreen(NavigationCallback navigationCallback, Callback1 onItemClick, HomeViewModel viewModel, UiComposer composer, int i) {
        // getClass throws NullPointerException on a null callback before any group is opened.
        navigationCallback.getClass();
        onItemClick.getClass();
        composer.startRestartGroup(-538428100);
        // Each parameter has a 3-bit slot above bit 0. navigationCallback's slot gets 4 when it
        // changed and 2 when it did not. The constant 0x80 always fills viewModel's slot, bits 7
        // to 9.
        int i1 = i | (composer.changed(navigationCallback) ? 4 : 2) | 0x80;
        HomeViewModel homeViewModel;
        // Mask 0x93 reads bit 0 and the low bit of each slot. The second argument is false only
        // when the masked value is 0x92. For example, an unchanged navigationCallback gives 2, the
        // caller supplies 0x10 and the fixed 0x80 is present, with bit 0 clear.
        if (composer.shouldExecute(i1 & 1, (i1 & 0x93) != 146)) {
            composer.startDefaults();
            int i2;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // The viewModel slot, 0x380, is cleared so that only the first two slots can be
                // forwarded.
                i2 = i1 & ~0x380;
                homeViewModel = viewModel;
            } else {
                // The two nested replaceable groups wrap the lookup. The endGroup calls below
                // close them in reverse order.
                composer.startReplaceableGroup(1890788296);
                androidx.lifecycle.ViewModelStoreOwner current = LocalViewModelStore.current(composer);
                // With no owner, PlatformKt.error is called and the method returns without
                // building the screen.
                if (current == null) {
                    PlatformKt.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.ViewModelProvider.Factory createFactory = HttpMessages.createFactory(current, composer);
                composer.startReplaceableGroup(1729797275);
                // Creation extras come from the owner when it provides a default factory.
                // Otherwise the empty extras are used.
                androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = current instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                androidx.lifecycle.ViewModel resolveViewModel = ComposeUtils.resolveViewModel(HomeViewModel.class, current, createFactory, defaultViewModelCreationExtras, composer);
                composer.endGroup(false);
                composer.endGroup(false);
                homeViewModel = (HomeViewModel) resolveViewModel;
                i2 = i1 & ~0x380;
            }
            composer.endDefaults();
            // Home, random and continue-watching flows become observable states. They are handed
            // to the content lambda, not read here.
            ObservableState collectAsState = ComposeFunctions.collectAsState(homeViewModel.getHomeState(), composer);
            ObservableState collectAsState2 = ComposeFunctions.collectAsState(homeViewModel.getRandomState(), composer);
            ObservableState collectAsState3 = ComposeFunctions.collectAsState(homeViewModel.getContinueWatching(), composer);
            // On first composition the slot is EMPTY, so a null-valued mutable state is stored.
            // Later compositions reuse it, so its String value survives recomposition and reaches
            // screen as the selected value.
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = UiElements.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue);
            }
            ObservableState mutableState = (ObservableState) rememberedValue;
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            VideoPlaybackSession videoPlaybackSession = (VideoPlaybackSession) composer.consume(SessionLocals.localVideoSession);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // The coroutine scope is created once and then reused, so work launched from the
                // content outlives single recompositions.
                rememberedValue2 = ScopeHelpers.rememberCoroutineScope(composer);
                composer.updateRememberedValue(rememberedValue2);
            }
            UiCoroutineScope coroutineScope = (UiCoroutineScope) rememberedValue2;
            // The flags forward only navigationCallback's slot, i2 & 0xe, combined with the fixed
            // bits 0x6030.
            NavHostRoute.screen(navigationCallback, ScreenMenu.Home, (String) mutableState.getValue(), homeViewModel.getBrowseFocusState(),
                    ComposeFunctions.composableLambda(1692382507, new ScreenContentLambda(homeViewModel, onItemClick, context, navigationCallback, coroutineScope, videoPlaybackSession, collectAsState, collectAsState3, collectAsState2, mutableState), composer), composer, i2 & 0xe | 0x6030);
        } else {
            // When the body is skipped, the caller's viewModel is what the restart block captures.
            composer.skipToGroupEnd();
            homeViewModel = viewModel;
        }
        // A null result means no restart is needed. Otherwise the block keeps the original flags
        // i, both callbacks and the view model chosen above.
        ComposerScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenContentLambda2(i, 4, navigationCallback, onItemClick, homeViewModel);
        }
    }

    /**
     * Builds one column. The continue-watching row appears only for a non-empty list and the
     * section row only for non-empty section items. One ShelfItem is added per row entry, followed
     * by content chosen by the subtype of resultsState.
     */
    public static final void ResultsContent(ResultsSection resultsSection, List list, ResultsState resultsState, BrowseFocusState contentPadding, Callback1 callback1, Callback1 callback12, Callback1 callback13, ContentSlot contentSlot, Callback1 callback14, Callback1 callback15, Callback0 callback0, UiComposer composer, int i) {
        composer.startRestartGroup(305484821);
        boolean changed = composer.changed(resultsSection);
        int i2 = 4;
        // The ten parameters fill 3-bit slots from bit 1 to bit 30: 4 or 2 for the first, 32 or 16
        // for the second, and so on. An eleventh slot would pass bit 31, so callback0's bits go
        // into the separate i2.
        int i4 = i | (changed ? 4 : 2) | (composer.changed(list) ? 32 : 16) | (composer.changedInstance(resultsState) ? 256 : 128) | (composer.changed(contentPadding) ? 2048 : 1024)
                | (composer.changed(callback1) ? 16384 : 8192) | (composer.changed(callback12) ? 131072 : 65536) | (composer.changed(callback13) ? 1048576 : 524288)
                | (composer.changed(contentSlot) ? 8388608 : 4194304) | (composer.changed(callback14) ? 67108864 : 33554432) | (composer.changed(callback15) ? 536870912 : 268435456);
        if (!composer.changed(callback0)) {
            i2 = 2;
        }
        // 0x12492493 picks bit 0 and the low bit of every slot. Equality with 0x12492492 means all
        // ten checks returned the unchanged value. Together with i2 & 3 equal to 2 for callback0,
        // that is the only case where the body may be skipped.
        if (composer.shouldExecute(i4 & 1, (i4 & 0x12492493) != 306783378 || (i2 & 3) != 2)) {
            // Opens the column node. The key hash and locals are captured, and the modifier is
            // materialized before the node is created or reused. The setters then write into it,
            // and endGroup(true) at the end closes it.
            LayoutPolicy measure = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap currentCompositionLocalScope = composer.getCurrentCompositionLocalScope();
            EmptyModifier companion = EmptyModifier.INSTANCE;
            UiModifier materializeOrNull = LayoutHelpers.materializeModifier(composer, companion);
            UiNode.COMPANION.getClass();
            NodeFactory function0 = UiNodeSetters.constructor;
            composer.startReusableNode();
            // inserting is true while the slot table is being written for the first time, so a new
            // node is built. Otherwise the existing node is reused.
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, UiNodeSetters.setMeasurePolicy, measure);
            ComposeUtils.set(composer, UiNodeSetters.setLocals, currentCompositionLocalScope);
            ComposeUtils.setCompositeKeyHash(composer, currentCompositeKeyHash, UiNodeSetters.setCompositeKeyHash);
            ComposeUtils.apply(composer, UiNodeSetters.applyOnDeactivated);
            ComposeUtils.set(composer, UiNodeSetters.setModifier, materializeOrNull);
            // Both branches open a replace group, the empty case with its own key, so the endGroup
            // after them always has a matching start.
            boolean isEmpty = list.isEmpty();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (!isEmpty) {
                composer.startReplaceGroup(-1814900917);
                ResultItem resultItem = new ResultItem("ادامه تماشا", list, null, null);
                // z is 1 only when callback1's slot, bits 13 to 15, equals 16384, meaning it
                // changed. For example, an unchanged callback1 puts 8192 there, and the remembered
                // adapter is reused.
                int z = (i4 & 0xe000) == 16384 ? 1 : 0;
                Object rememberedValue = composer.rememberedValue();
                if (z != 0 || rememberedValue == empty) {
                    rememberedValue = new ItemCallbackAdapter(callback1, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                // Keeps contentPadding's slot at 0x1c00 and shifts callback15's slot, bits 28 to
                // 30, down by 12 into 0x70000, matching those arguments' positions.
                ComposeUiUtils.renderItemContent(resultItem, null, null, contentPadding, false, callback15, (Callback1) rememberedValue, null, false, composer, i4 & 0x1c00 | i4 >> 12 & 0x70000, 406);
            } else {
                composer.startReplaceGroup(-1820527293);
            }
            composer.endGroup(false);
            if (!resultsSection.items.isEmpty()) {
                composer.startReplaceGroup(-1814553376);
                List list2 = resultsSection.items;
                // The row gets bottom padding of paddingMedium.
                UiModifier drop = LayoutUtils.padding(companion, 0.0F, 0.0F, 0.0F, Dimens.paddingMedium, 7);
                int z2 = (i4 & 0xe000) == 16384 ? 1 : 0;
                Object rememberedValue2 = composer.rememberedValue();
                if (z2 != 0 || rememberedValue2 == empty) {
                    rememberedValue2 = new ItemCallbackAdapter(callback1, 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                // Shifting right by 9 moves callback12's slot, bits 16 to 18, to bits 7 to 9, its
                // position as the third argument.
                LayoutHelpers.renderRow(list2, drop, callback12, (Callback1) rememberedValue2, composer, i4 >> 9 & 0x380 | 0x30, 0);
            } else {
                composer.startReplaceGroup(-1820527293);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(2019687276);
            // The flags are remapped for ShelfItem. Shifting right by 6 moves contentPadding and
            // callback1 into its slots 1 and 2. Shifting right by 9 moves callback13 and
            // contentSlot into slots 3 and 4. Slot 0 stays zero, so ShelfItem checks resultItem
            // itself.
            for (ResultItem resultItem2 : (List<ResultItem>) resultsSection.rows) {
                int shifted = i4 >> 9;
                ShelfItem(resultItem2, contentPadding, callback1, callback13, contentSlot, composer, i4 >> 6 & 0x3f0 | shifted & 0x1c00 | shifted & 0xe000);
            }
            composer.endGroup(false);
            // Both SharedLambdas are remembered with no key, so they are built on first
            // composition only and shown with an empty list and the loading flag set.
            if (resultsState instanceof ResultsState.Loading) {
                composer.startReplaceGroup(-1813839539);
                Object rememberedValue3 = composer.rememberedValue();
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new SharedLambda(26);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Callback1 callback16 = (Callback1) rememberedValue3;
                Object rememberedValue4 = composer.rememberedValue();
                if (rememberedValue4 == empty) {
                    rememberedValue4 = new SharedLambda(27);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Callback1 callback17 = (Callback1) rememberedValue4;
                // Shifting right by 3 moves contentPadding to bits 7 to 9. Shifting i2 left by 15
                // moves callback0's change bits to bits 16 to 18.
                GenreCard.renderStateContent(EmptyLists.INSTANCE, true, contentPadding, callback16, callback17, callback0, null, composer, i4 >> 3 & 0x380 | 0x6c36 | i2 << 15 & 0x70000);
                composer.endGroup(false);
            } else if (resultsState instanceof ResultsState.Success) {
                composer.startReplaceGroup(-1813463633);
                // The success data must be a List. callback14's slot, bits 25 to 27, is shifted
                // right by 15 into 0x1c00 for its fourth-argument position.
                List list3 = (List) ((ResultsState.Success) resultsState).getData();
                int z3 = (i4 & 0xe000) == 16384 ? 1 : 0;
                Object rememberedValue5 = composer.rememberedValue();
                if (z3 != 0 || rememberedValue5 == empty) {
                    rememberedValue5 = new ItemCallbackAdapter(callback1, 2);
                    composer.updateRememberedValue(rememberedValue5);
                }
                GenreCard.renderStateContent(list3, false, contentPadding, callback14, (Callback1) rememberedValue5, callback0, null, composer,
                        i4 >> 15 & 0x1c00 | (i4 >> 3 & 0x380 | 0x30) | i2 << 15 & 0x70000);
                composer.endGroup(false);
            } else {
                // A subtype other than Loading, Success or Error opens and closes an empty group,
                // calls noWhenBranchMatched and returns.
                if (!(resultsState instanceof ResultsState.Error)) {
                    composer.startReplaceGroup(2019698040);
                    composer.endGroup(false);
                    PlatformKt.noWhenBranchMatched();
                    return;
                }
                composer.startReplaceGroup(-1813035399);
                String str = ((ResultsState.Error) resultsState).getMessage();
                // A null error message falls back to the fixed default text.
                UiElements.messageText(str == null
                        ? "خطا در بارگذاری محتوای تصادفی"
                        : str, LayoutUtils.paddingSymmetric(companion, 0.0F, Dimens.paddingSmall, 1), null, composer, 48, 4);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures every argument and the original flags, so a restart
            // repeats the same change analysis.
            endRestartGroup.block = new SearchScreenLambda(resultsSection, list, resultsState, contentPadding, callback1, callback12, callback13, contentSlot, callback14, callback15, callback0, i);
        }
    }

    /**
     * Renders one shelf. Its item click goes through an adapter over callback1. When the item has
     * an actionId, an extra action built from contentSlot is passed as well.
     */
    public static final void ShelfItem(ResultItem resultItem, BrowseFocusState contentPadding, Callback1 callback1, Callback1 callback12, ContentSlot contentSlot, UiComposer composer, int i) {
        composer.startRestartGroup(510723505);
        int i2;
        // A slot is computed here only when the caller left it zero. ResultsContent leaves
        // resultItem's slot empty, so that slot is always checked in this method.
        if ((i & 6) == 0) {
            i2 = (composer.changed(resultItem) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(contentPadding) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(callback1) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(callback12) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changed(contentSlot) ? 16384 : 8192;
        }
        // 9363 is bit 0 plus the low bit of all five slots. The body may be skipped only when
        // every slot reads unchanged and bit 0 is clear.
        if (composer.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            String str = resultItem.actionId;
            EmptyMarker empty = ComposerDefaults.EMPTY;
            Callback0 function0;
            // A null actionId means no action lambda is passed. The two branches use neighbouring
            // group keys, so switching between them replaces the group.
            if (str == null) {
                composer.startReplaceGroup(-2104709943);
                composer.endGroup(false);
                function0 = null;
            } else {
                composer.startReplaceGroup(-2104709942);
                // The listener is rebuilt when contentSlot's slot reads 16384 (changed), or when
                // resultItem or the action id changed.
                boolean changedInstance = (57344 & i2) == 16384 | composer.changed(resultItem) | composer.changedInstance(str);
                Object rememberedValue = composer.rememberedValue();
                if (changedInstance || rememberedValue == empty) {
                    rememberedValue = new ContentListener(resultItem, contentSlot, str, 5);
                    composer.updateRememberedValue(rememberedValue);
                }
                function0 = (Callback0) rememberedValue;
                composer.endGroup(false);
            }
            // The adapter is rebuilt only when callback1's slot reads 256, meaning it changed.
            boolean z2 = (i2 & 896) == 256;
            Object rememberedValue2 = composer.rememberedValue();
            if (z2 || rememberedValue2 == empty) {
                rememberedValue2 = new ItemCallbackAdapter(callback1, 3);
                composer.updateRememberedValue(rememberedValue2);
            }
            Callback1 onClick = (Callback1) rememberedValue2;
            // Shifting left by 6 moves contentPadding from bits 4 to 6 to bits 10 to 12, and
            // callback12 from bits 10 to 12 to bits 16 to 18. This is the same argument layout
            // ResultsContent uses for renderItemContent.
            int shifted = i2 << 6;
            ComposeUiUtils.renderItemContent(resultItem, null, null, contentPadding, false, callback12, onClick, function0, false, composer, i2 & 14 | shifted & 0x1c00 | shifted & 0x70000, 278);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ItemRestartLambda(resultItem, contentPadding, callback1, callback12, contentSlot, i, 2);
        }
    }

    /**
     * Shows a full-width centred column with a heading, the given message and a retry button that
     * calls callback0.
     */
    public static final void ErrorMessage(String str, Callback0 callback0, UiComposer composer, int i) {
        composer.startRestartGroup(-2074996005);
        int i2 = i | (composer.changedInstance(str) ? 4 : 2) | (composer.changed(callback0) ? 32 : 16);
        // 19 covers bit 0 and the low bits of the two slots. The value 18 means both parameters
        // are unchanged, so the body may be skipped.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            UiModifier paddingWidth = LayoutUtils.paddingSymmetric(Sizing.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 0.0F, Dimens.paddingLarge, 1);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            float spacing = Dimens.spacingLarge;
            // Children are spaced by spacingLarge and centred horizontally.
            LayoutPolicy columnMeasurePolicy = ColumnLayouts.columnMeasurePolicy(new LayoutSpec(spacing, true, new LayoutLambda(0)), centerHorizontally, composer, 54);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap currentCompositionLocalScope = composer.getCurrentCompositionLocalScope();
            UiModifier materializeOrNull = LayoutHelpers.materializeModifier(composer, paddingWidth);
            UiNode.COMPANION.getClass();
            NodeFactory function0 = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, UiNodeSetters.setMeasurePolicy, columnMeasurePolicy);
            ComposeUtils.set(composer, UiNodeSetters.setLocals, currentCompositionLocalScope);
            ComposeUtils.setCompositeKeyHash(composer, currentCompositeKeyHash, UiNodeSetters.setCompositeKeyHash);
            ComposeUtils.apply(composer, UiNodeSetters.applyOnDeactivated);
            ComposeUtils.set(composer, UiNodeSetters.setModifier, materializeOrNull);
            LocalKey typographyLocal = TypographyLocals.LOCAL;
            FontStyleSpec headline = ((AppTypography) composer.consume(typographyLocal)).headline;
            LocalKey colorsLocal = ColorLocals.LOCAL;
            // The fixed heading uses the error colour and headline style. The message below it
            // uses onSurfaceVariant and body style, and i2 & 14 forwards str's change bits.
            Texts.text("خطا در بارگذاری اطلاعات",
                    null, ((AppColors) composer.consume(colorsLocal)).error, 0L, null, 0L, null, 0L, 0, false, 0, 0, headline, composer, 6, 0, 131066);
            FontStyleSpec body = ((AppTypography) composer.consume(typographyLocal)).body;
            Texts.text(str, null, ((AppColors) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, body, composer, i2 & 14, 0, 131066);
            // (i2 & 112) forwards callback0's slot, bits 4 to 6, to the button's click parameter.
            Buttons.button("تلاش مجدد", callback0, null, composer, (i2 & 112) | 6, 4);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ErrorMessageLambda(str, callback0, i, 0);
        }
    }

    /**
     * Shows a loading skeleton: one rounded bar, then placeholder shelves.
     */
    public static final void LoadingPlaceholder(UiComposer composer, int i) {
        composer.startRestartGroup(1413047058);
        // The second argument is false only when i is 0.
        if (composer.shouldExecute(i & 1, i != 0)) {
            LayoutPolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap currentCompositionLocalScope = composer.getCurrentCompositionLocalScope();
            EmptyModifier companion = EmptyModifier.INSTANCE;
            UiModifier materializeOrNull = LayoutHelpers.materializeModifier(composer, companion);
            UiNode.COMPANION.getClass();
            NodeFactory function0 = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, UiNodeSetters.setMeasurePolicy, measurePolicy);
            ComposeUtils.set(composer, UiNodeSetters.setLocals, currentCompositionLocalScope);
            ComposeUtils.setCompositeKeyHash(composer, currentCompositeKeyHash, UiNodeSetters.setCompositeKeyHash);
            ComposeUtils.apply(composer, UiNodeSetters.applyOnDeactivated);
            ComposeUtils.set(composer, UiNodeSetters.setModifier, materializeOrNull);
            // The bar fills the width, is paddingXLarge tall, has bottom padding of paddingMedium
            // and a surfaceVariant background rounded by paddingXSmall.
            Boxes.box(Backgrounds.background(LayoutUtils.padding(Sizing.height(Sizing.fillMaxWidth(companion, 1.0F), Dimens.paddingXLarge), 0.0F, 0.0F, 0.0F, Dimens.paddingMedium, 7), ((AppColors) composer.consume(ColorLocals.LOCAL)).surfaceVariant,
                    RoundedShapes.rounded(Dimens.paddingXSmall)), composer, 0);
            composer.startReplaceGroup(1875144732);
            // Four placeholder shelves while content loads
            for (int i1 = 0; i1 < 4; i1++) {
                // Each placeholder has an ellipsis title, an empty list and true as the fifth
                // argument, where ResultsContent passes false for real items.
                ComposeUiUtils.renderItemContent(new ResultItem("…", EmptyLists.INSTANCE, null, null), null, null, null, true, null, null, null, false, composer,
                        24576, 494);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block only needs the flags, because this composable has no other
            // parameters.
            endRestartGroup.block = new LayoutLambda(i, 11);
        }
    }

    public static boolean isPunctuation(int i) {
        int type = Character.getType(i);
        // The seven values are Character's punctuation categories: connector, dash, start, end,
        // initial quote, final quote and other. Symbols, spaces and letters return false.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }
}
