/*
 * Compose lambda with two variants chosen by variant. Variant 0 draws a full-width card with
 * 16-radius rounded corners in the scheme's card colour, and its content is a variant-1 copy built
 * from the same captured values. Variant 1 draws a padded column with a title followed by exactly
 * one body. That body is a loading hint, a new-list form (name field, optional message, create and
 * back buttons) or a list picker (message with close button, or a create-new row, the lists or an
 * empty hint, and a cancel button). Each callback handed to a control is kept in the composer's
 * remembered slots and rebuilt only when the values it captures change.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class PlaylistScreen implements ComposeLambda {
    /**
     * 0 selects the card wrapper; any other value selects the dialog content.
     */
    public final int variant;
    /**
     * True shows the new-list title and name form; false shows the other title and the list
     * picker.
     */
    public final boolean $isNewList;
    /**
     * When true, the title and a hint text are the only things drawn.
     */
    public final boolean $isLoading;
    /**
     * Holds the typed list name; its value is read as a String.
     */
    public final StateHolder $nameState;
    public final Callback1 $onNameChange;
    /**
     * Null means no message; in picker mode a non-null message replaces the create row and the
     * list.
     */
    public final String $message;
    public final Callback0 $onClose;
    public final Callback0 $onCreateList;
    /**
     * Items fed to the lazy column; when empty, a hint text is shown instead.
     */
    public final List $lists;
    public final Callback1 $onListSelect;
    public final Callback0 $onBack;

    public PlaylistScreen(boolean isNewList, boolean isLoading, StateHolder nameState, Callback1 onNameChange, String message, Callback0 onClose, Callback0 onCreateList, List lists, Callback1 onListSelect, Callback0 onBack, int variant) {
        this.variant = variant;
        this.$isNewList = isNewList;
        this.$isLoading = isLoading;
        this.$nameState = nameState;
        this.$onNameChange = onNameChange;
        this.$message = message;
        this.$onClose = onClose;
        this.$onCreateList = onCreateList;
        this.$lists = lists;
        this.$onListSelect = onListSelect;
        this.$onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int i = this.variant;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Outer card that hosts the dialog content (variant 1)
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                // Passes bit 0 of the flags and whether the low two bits differ from 2; when
                // shouldExecute returns false the earlier output is kept through skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The inner variant-1 lambda goes through ComposableLambdas.remember under a
                    // fixed key; fillFraction with 1.0f makes the card span the full available
                    // width.
                    CardSurface.show(SizeModifiers.fillFraction(modifier, 1.0f), RoundedShapes.rounded(16.0f), ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).cardColor, ComposableLambdas.remember(-588012637, new PlaylistScreen(this.$isNewList, this.$isLoading, this.$nameState, this.$onNameChange, this.$message, this.$onClose, this.$onCreateList, this.$lists, this.$onListSelect, this.$onBack, 1), composer), composer, 12582918, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) flagsArg;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    // 24 of padding surrounds the whole column, and the column's children are
                    // spaced 16 apart.
                    Modifier padded = PaddingModifiers.padding(modifier, 24.0f);
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(16.0f, true, new ArrangementAlignment(0)), Alignments.columnAlignment, composer2, 6);
                    int keyHash = Long.hashCode(composer2.compoundKeyHash);
                    LocalMap localMap = composer2.currentLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer2, padded);
                    UiNode.COMPANION.getClass();
                    NodeFactory nodeFactory = NodeOps.factory;
                    // A node is created only while the composer is inserting; otherwise the
                    // existing node is reused, and in both cases its measure policy, local map,
                    // key hash and modifier are set next, matched by end(true) at the close.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
                    ItemMapper.set(composer2, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocalMap = NodeOps.setLocalMap;
                    ItemMapper.set(composer2, setLocalMap, localMap);
                    NodeSetter setKeyHash = NodeOps.setKeyHash;
                    ItemMapper.setKeyHash(composer2, Integer.valueOf(keyHash), setKeyHash);
                    NodeCheck nodeCheck = NodeOps.nodeCheck;
                    ItemMapper.check(composer2, nodeCheck);
                    NodeSetter setModifier = NodeOps.setModifier;
                    ItemMapper.set(composer2, setModifier, materialized);
                    // The title text depends only on $isNewList, so it stays the same while
                    // loading.
                    String title = this.$isNewList ? "لیست پخش جدید" : "افزودن به لیست پخش";
                    Typography typography = (Typography) composer2.consume(TypographyLocal.LOCAL);
                    CompositionLocal colorsLocal = ColorSchemeLocal.LOCAL;
                    TextLabel.show(title, null, ((ColorScheme) composer2.consume(colorsLocal)).titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.titleStyle, composer2, 0, 0, 131066);
                    if (this.$isLoading) {
                        // Each branch opens a replace group with its own key, so the composer can
                        // tell which branch ran last; each is closed with end(false).
                        composer2.startReplaceGroup(310450167);
                        TextLabel.show("در حال بارگذاری…", null, ((ColorScheme) composer2.consume(colorsLocal)).hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262138);
                        composer2.end(false);
                    } else {
                        String message = this.$message;
                        EmptyMarker empty = ComposerDefaults.EMPTY;
                        if (this.$isNewList) {
                            composer2.startReplaceGroup(310715744);
                            StateHolder stateHolder = this.$nameState;
                            String name = (String) stateHolder.getValue();
                            // The TextStateUpdater is rebuilt only when stateHolder changed or
                            // nothing is remembered yet (the EMPTY marker), so the same callback
                            // instance survives recompositions.
                            boolean stateChanged = composer2.changed(stateHolder);
                            Object onValueChange = composer2.rememberedValue();
                            if (stateChanged || onValueChange == empty) {
                                onValueChange = new TextStateUpdater(stateHolder, 0);
                                composer2.updateRememberedValue(onValueChange);
                            }
                            Callback1 callback1 = (Callback1) onValueChange;
                            // The submit action captures both the name state and $onNameChange, so
                            // a change in either rebuilds it; this one is SubmitNameAction variant
                            // 0, while the create button uses variant 1.
                            boolean submitChanged = composer2.changed(stateHolder) | composer2.changed(this.$onNameChange);
                            Object onSubmit = composer2.rememberedValue();
                            if (submitChanged || onSubmit == empty) {
                                onSubmit = new SubmitNameAction(this.$onNameChange, stateHolder, 0);
                                composer2.updateRememberedValue(onSubmit);
                            }
                            // The remembered onSubmit is passed to the text field alongside its
                            // value-change callback and label.
                            DialogControls.textField(name, callback1, "نام لیست پخش", null, 0, null, 7, (Callback0) onSubmit, false, false, null, composer2, 1573248, 1848);
                            // Both branches open a group, with keys one apart, so the single
                            // end(false) below closes whichever was opened; the message text is
                            // drawn only when non-null.
                            if (message == null) {
                                composer2.startReplaceGroup(311259328);
                            } else {
                                composer2.startReplaceGroup(311259329);
                                TextLabel.show(message, null, ((ColorScheme) composer2.consume(colorsLocal)).messageColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
                            }
                            composer2.end(false);
                            // Row with 12 spacing holding the create and back buttons, emitted
                            // with the same node steps as the column.
                            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0f, true, new ArrangementAlignment(0)), Alignments.rowAlignment, composer2, 6);
                            int rowKeyHash = Long.hashCode(composer2.compoundKeyHash);
                            LocalMap rowLocalMap = composer2.currentLocalMap();
                            Modifier rowModifier = ModifierMaterializer.materialize(composer2, modifier);
                            composer2.startReusableNode();
                            if (composer2.inserting) {
                                composer2.createNode(nodeFactory);
                            } else {
                                composer2.useNode();
                            }
                            ItemMapper.set(composer2, setMeasurePolicy, rowPolicy);
                            ItemMapper.set(composer2, setLocalMap, rowLocalMap);
                            // Sets the row's key hash and runs the node check in one helper call.
                            KeyHashHelpers.setKeyHashAndCheck(rowKeyHash, composer2, setKeyHash, composer2, nodeCheck);
                            ItemMapper.set(composer2, setModifier, rowModifier);
                            boolean createChanged = composer2.changed(stateHolder) | composer2.changed(this.$onNameChange);
                            Object onCreate = composer2.rememberedValue();
                            if (createChanged || onCreate == empty) {
                                onCreate = new SubmitNameAction(this.$onNameChange, stateHolder, 1);
                                composer2.updateRememberedValue(onCreate);
                            }
                            DialogControls.primaryButton("ایجاد", (Callback0) onCreate, null, composer2, 6, 4);
                            DialogControls.secondaryButton("بازگشت", this.$onBack, null, composer2, 6, 4);
                            // end(true) closes the row node and end(false) closes the new-list
                            // replace group.
                            composer2.end(true);
                            composer2.end(false);
                        } else {
                            // $onClose backs both the close button after a message and the cancel
                            // button under the list.
                            final Callback0 callback02 = this.$onClose;
                            if (message != null) {
                                composer2.startReplaceGroup(312139822);
                                TextLabel.show(message, null, ((ColorScheme) composer2.consume(colorsLocal)).messageColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
                                DialogControls.secondaryButton("بستن", callback02, null, composer2, 6, 4);
                                composer2.end(false);
                            } else {
                                composer2.startReplaceGroup(312400625);
                                // The create-new row calls $onCreateList and is drawn whether or
                                // not any lists exist.
                                TextActionRow.show("+ لیست پخش جدید", this.$onCreateList, composer2, 6);
                                List list = this.$lists;
                                if (list.isEmpty()) {
                                    composer2.startReplaceGroup(312593197);
                                    TextLabel.show("لیست پخشی ندارید. یک لیست جدید بسازید.", null, ((ColorScheme) composer2.consume(colorsLocal)).hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262138);
                                    composer2.end(false);
                                } else {
                                    composer2.startReplaceGroup(312845072);
                                    Modifier listModifier = SizeModifiers.fillDefault(modifier, 0.0f, 1);
                                    SpacedArrangement spacing = new SpacedArrangement(8.0f, true, new ArrangementAlignment(0));
                                    // changedInstance checks the list by instance, so
                                    // LazyListContent is rebuilt when a different list object or a
                                    // different $onListSelect arrives.
                                    boolean listChanged = composer2.changedInstance(list);
                                    Callback1 callback13 = this.$onListSelect;
                                    listChanged = listChanged | composer2.changed(callback13);
                                    Object listContent = composer2.rememberedValue();
                                    if (listChanged || listContent == empty) {
                                        listContent = new LazyListContent(list, callback13, 0);
                                        composer2.updateRememberedValue(listContent);
                                    }
                                    TimeoutKt.lazyColumn(listModifier, null, null, spacing, null, null, false, null, (Callback1) listContent, composer2, 24582, 494);
                                    composer2.end(false);
                                }
                                // The cancel button follows both the list and the empty hint.
                                DialogControls.secondaryButton("انصراف", callback02, null, composer2, 6, 4);
                                composer2.end(false);
                            }
                        }
                    }
                    // Closes the column node started before the title.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
