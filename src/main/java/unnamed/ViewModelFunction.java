/*
 * Adapts one receiver method or inline routine to a single-argument function, with the behaviour
 * chosen by the callbackId given at construction. Most branches cast the argument, forward it to a
 * view-model setter or action, and return Unit. A few carry their own logic: branch 0 cancels
 * tracked presses when focus is lost, branch 13 tells remote invalidation clients which watched
 * tables changed, branch 22 launches a gesture task, and branch 24 maps a hardware key event to a
 * typed character or an editing command. Ids 0 to 28 have their own branches; any other id falls
 * to the default.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import app.evdaza.data.config.PremiumPlan;
import app.evdaza.ui.screens.viewmodel.AlbumDetailViewModel;
import app.evdaza.ui.screens.viewmodel.AudioPlaybackViewModel;
import app.evdaza.ui.screens.viewmodel.AuthViewModel;
import app.evdaza.ui.screens.viewmodel.CardPaymentViewModel;
import app.evdaza.ui.screens.viewmodel.ContentListViewModel;
import app.evdaza.ui.screens.viewmodel.SearchViewModel;
import app.evdaza.ui.screens.viewmodel.SeriesDetailViewModel;
import app.evdaza.ui.screens.viewmodel.SingleDetailViewModel;
import app.evdaza.ui.screens.viewmodel.UserProfileViewModel;
import app.evdaza.ui.screens.viewmodel.VoucherPaymentViewModel;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class ViewModelFunction extends FunctionReference implements SingleArgFunction {
    /**
     * Selects the branch of invoke that this instance always takes; it is fixed at construction.
     */
    public final int callbackId;
    /**
     * The FunctionReference constructor takes flags before owner and receiver, so the arguments
     * are reordered here. invoke casts this.receiver to whatever type the chosen branch needs.
     */
    public ViewModelFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int callbackId) {
        super(arity, flags, owner, receiver, name, signature);
        this.callbackId = callbackId;
    }

    /**
     * Every branch returns Unit except 24, which returns a Boolean saying whether the key event
     * was consumed. handled starts true and only branch 24 changes it. A receiver or argument of
     * the wrong type for the chosen branch fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object arg) {
        int callbackId = this.callbackId;
        boolean handled = true;
        kotlin.Unit unit = UnitResult.INSTANCE;
        Object target = this.receiver;
        switch(callbackId) {
            case 0: {
                // Branch 0 takes a focus flag. Gaining focus is delegated to the node; losing
                // focus cancels every press the node still tracks.
                boolean focused = (Boolean)arg;
                ClickableNode node = (ClickableNode)target;
                InteractionMap selectedObjects = node.keyPressInteractions;
                if (focused) {
                    node.onGainedFocus();
                } else {
                    // Cancel tasks are launched only when an interaction source exists, but the
                    // map is cleared and the current press dropped either way.
                    if (node.interactionSource != null) {
                        Object[] values = selectedObjects.values;
                        long[] metadata = selectedObjects.metadata;
                        // Groups 0 through lastGroup are scanned, so the final metadata word is
                        // never read as a group. With an empty or one-word metadata array
                        // lastGroup is negative and the scan is skipped.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;

                            // each metadata long packs eight slots; a byte below 0x80 marks a used slot
                            while(true) {
                                long slots = metadata[group];
                                // The decimal literal is the same 0x8080808080808080 mask. The
                                // test equals it only when every byte has its high bit set and its
                                // low bit clear, so a group with no used slot is skipped without
                                // the per-slot loop.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // While group is below lastGroup, ~(negative) is non-negative
                                    // and its top bit is 0, giving 8 slots. On lastGroup, ~0 is -1
                                    // and its top bit gives 1, so only 7 slots are scanned. For
                                    // lastGroup 2, groups 0 and 1 scan 8 slots and group 2 scans
                                    // 7.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);

                                    for(int slot = 0; slot < slotCount; ++slot) {
                                        if ((slots & 0xffL) < 128L) {
                                            // The slot index is group * 8 + slot, so values is
                                            // laid out in parallel with the metadata bytes.
                                            PressEvent press = (PressEvent)values[(group << 3) + slot];
                                            // One cancel task is launched per tracked press. They
                                            // are launched before the map is cleared below, so
                                            // each task already holds its press.
                                            ListFactory.launch(node.coroutineScope(), null, new PressCancelTask(node, press, null, 0), 3);
                                        }

                                        // Moves the next slot's byte into the low eight bits.
                                        slots >>= 8;
                                    }

                                    // A count other than 8 means this was lastGroup, so scanning
                                    // ends here.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }

                                if (group == lastGroup) {
                                    break;
                                }

                                ++group;
                            }
                        }

                        // The current press is not one of the map entries and gets its own cancel
                        // task.
                        PressEvent current = node.pressInteraction;
                        if (current != null) {
                            ListFactory.launch(node.coroutineScope(), null, new PressCancelTask(node, current, null, 1), 3);
                        }
                    }

                    selectedObjects.clear();
                    node.pressInteraction = null;
                }

                return unit;
            }
            // Cases 1 to 12 and 15 to 21 only cast the argument and forward it to one view-model
            // method. Numeric arguments go through Number, so any boxed number type is accepted
            // and narrowed with intValue or floatValue.
            case 1:
                ((AlbumDetailViewModel)target).confirmAddToPlaylist(((Number)arg).intValue());
                return unit;
            case 2: {
                String name = (String)arg;
                ((AlbumDetailViewModel)target).confirmCreatePlaylist(name);
                return unit;
            }
            case 3:
                ((AudioPlaybackViewModel)target).seekTo(((Number)arg).floatValue());
                return unit;
            case 4:
                ((AudioPlaybackViewModel)target).seekToTrack(((Number)arg).intValue());
                return unit;
            case 5:
                ((AudioPlaybackViewModel)target).confirmAddToPlaylist(((Number)arg).intValue());
                return unit;
            case 6: {
                String name = (String)arg;
                ((AudioPlaybackViewModel)target).confirmCreatePlaylist(name);
                return unit;
            }
            case 7: {
                String id = (String)arg;
                ((ContentListViewModel)target).selectGenre(id);
                return unit;
            }
            case 8: {
                String code = (String)arg;
                ((ContentListViewModel)target).selectCountry(code);
                return unit;
            }
            case 9: {
                String value = (String)arg;
                ((ContentListViewModel)target).selectImdb(value);
                return unit;
            }
            case 10: {
                PremiumPlan plan = (PremiumPlan)arg;
                ((CardPaymentViewModel)target).selectPlan(plan);
                return unit;
            }
            case 11: {
                String cardNumber = (String)arg;
                ((CardPaymentViewModel)target).onCardNumberChanged(cardNumber);
                return unit;
            }
            case 12: {
                String voucherCode = (String)arg;
                ((VoucherPaymentViewModel)target).onVoucherCodeChanged(voucherCode);
                return unit;
            }
            case 13: {
                // Branch 13 receives the set of invalidated table ids and tells each registered
                // observer which of its watched tables changed.
                Set invalidatedTableIds = (Set)arg;
                ObserverRegistry registry = (ObserverRegistry)target;
                ReentrantLock lock = registry.lock;
                // The observer list is built while the registry lock is held, and the loop runs
                // after the lock is released, so the remote broadcasts below happen without it.
                // The finally block still unlocks if building the list throws.
                lock.lock();

                Iterable observers;
                try {
                    observers = CollectionUtils.toList((Iterable)registry.observers.values());
                } finally {
                    lock.unlock();
                }

                for (ObserverEntry entry : (Iterable<ObserverEntry>)observers) {
                    // tableIds and entry.tableNames are parallel: the name for tableIds[i] is
                    // tableNames[i].
                    int[] tableIds = entry.tableIds;
                    int length = tableIds.length;
                    // names of the watched tables that were invalidated
                    Object tableNames = EmptyCollections.EMPTY_SET;
                    // An entry with no watched tables keeps the empty set, so nothing is sent for
                    // it.
                    if (length != 0) {
                        if (length != 1) {
                            // With several watched tables, collects the name of each watched id
                            // found in the invalidated set. With tableIds {3, 7} and invalidated
                            // ids {7}, only tableNames[1] is collected.
                            HashSetBuilder builder = new HashSetBuilder();
                            int index = 0;
                            for (int tableId : tableIds) {
                                int next = index + 1;
                                if (invalidatedTableIds.contains(tableId)) {
                                    builder.add(entry.tableNames[index]);
                                }
                                index = next;
                            }
                            tableNames = SetUtils.build(builder);
                        } else if (invalidatedTableIds.contains(tableIds[0])) {
                            tableNames = entry.singleTableSet;
                        }
                    }

                    if (!((Collection)tableNames).isEmpty()) {
                        DelegateHolder observer = entry.observer;
                        InvalidationClient client = (InvalidationClient)observer.delegate;
                        // A stopped client is skipped, and continue moves on to the next observer.
                        if (client.stopped.get()) {
                            continue;
                        }
                        try {
                            InvalidationService service = client.service;
                            // With no service attached, the invalidation for this client is
                            // dropped without an error.
                            if (service != null) {
                                service.broadcastInvalidation(client.clientId, (String[])((Collection)tableNames).toArray(new String[0]));
                            }
                        } catch (RemoteException e) {
                            Log.w("ROOM", "Cannot broadcast invalidation", e);
                        }
                    }
                }

                return unit;
            }
            // Passes the throwable to the receiver's handler.
            case 14:
                ((ThrowableHandler)target).handle((Throwable)arg);
                return unit;
            case 15: {
                String query = (String)arg;
                ((SearchViewModel)target).setQuery(query);
                return unit;
            }
            case 16: {
                SearchFilter filter = (SearchFilter)arg;
                ((SearchViewModel)target).setFilter(filter);
                return unit;
            }
            case 17: {
                SearchRequest item = (SearchRequest)arg;
                ((SearchViewModel)target).onDetailHistoryClick(item);
                return unit;
            }
            case 18: {
                AlbumDetailData item = (AlbumDetailData)arg;
                ((SearchViewModel)target).onResultClick(item);
                return unit;
            }
            case 19:
                ((SeriesDetailViewModel)target).selectSeason(((Number)arg).intValue());
                return unit;
            case 20:
                ((SingleDetailViewModel)target).confirmAddToPlaylist(((Number)arg).intValue());
                return unit;
            case 21: {
                String name = (String)arg;
                ((SingleDetailViewModel)target).confirmCreatePlaylist(name);
                return unit;
            }
            case 22: {
                // Branch 22 unpacks a position held in a long. It starts a gesture task only when
                // the node can resolve a gesture target from its local values; otherwise the call
                // does nothing.
                long position = ((PackedPosition)arg).packedValue;
                GestureNode node = (GestureNode)target;
                GestureTarget gestureTarget = (GestureTarget)LocalValues.currentValueOf(node, GestureTargetLocal.KEY);
                if (gestureTarget != null) {
                    GestureCallback callback = new GestureCallback(node, position);
                    ListFactory.launch(node.coroutineScope(), null, new GestureTask(node, position, gestureTarget, callback, null), 3);
                }

                return unit;
            }
            // Registers the argument function with the receiver's callback collection.
            case 23:
                ((CallbackOwner)target).callbacks.register((SingleArgFunction)arg);
                return unit;
            case 24: {
                // Branch 24 turns a key event into either a committed character or an editing
                // command and returns whether it was consumed. A typed character is tried first;
                // the command tables run only when no character is committed.
                KeyEvent keyEvent = ((KeyEventWrapper)arg).nativeEvent;
                TextKeyInput input = (TextKeyInput)target;
                SelectionState selectionState = input.selectionState;
                boolean editable = input.editable;
                CommitTextCommand commit;
                // Only key-down events (action 0) whose Unicode character is not an ISO control
                // character are treated as typed text.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyCombiner combiner = input.deadKeyCombiner;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The top bit is the platform's combining-accent flag, and the low 31 bits
                    // hold the accent character.
                    if ((0x80000000 & unicodeChar) != 0) {
                        // a dead key: keep it until the next character arrives
                        combiner.pendingDeadChar = unicodeChar & 0x7fffffff;
                        // A dead key commits nothing, so the event falls through to the command
                        // lookup below.
                        codePoint = null;
                    } else {
                        Integer deadKey = combiner.pendingDeadChar;
                        if (deadKey != null) {
                            // The pending accent is consumed by the next character whether or not
                            // the two combine.
                            combiner.pendingDeadChar = null;
                            int deadChar = KeyCharacterMap.getDeadChar(deadKey, unicodeChar);
                            Integer combined = deadChar;
                            // getDeadChar returns 0 when the accent and the character do not
                            // combine. The plain character is then used and the accent is dropped.
                            if (deadChar == 0) {
                                combined = null;
                            }
                            codePoint = combined != null ? combined.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }

                    if (codePoint != null) {
                        int value = codePoint;
                        // appendCodePoint writes a supplementary code point as a surrogate pair,
                        // so the text may be two chars long.
                        String text = (new StringBuilder()).appendCodePoint(value).toString();
                        commit = new CommitTextCommand(text, 1);
                    } else {
                        commit = null;
                    }
                } else {
                    commit = null;
                }

                if (commit != null) {
                    // A character typed into a read-only field is not applied, and false is
                    // returned.
                    if (editable) {
                        input.applyCommands(ListFactory.singletonList(commit));
                        selectionState.cachedOffset = null;
                    } else {
                        handled = false;
                    }
                } else if (KeyEvents.type(keyEvent) == 2) {
                    TextKeyCommand command;
                    // First pass: Shift+Alt or Alt with an arrow maps to line-side and home/end
                    // commands, and the Shift variants select.
                    if (keyEvent.isShiftPressed() && keyEvent.isAltPressed()) {
                        long key = KeyCodes.toKey(keyEvent.getKeyCode());
                        if (Keys.matches(key, Keys.DIRECTION_LEFT)) {
                            command = TextKeyCommand.SELECT_LINE_LEFT;
                        } else if (Keys.matches(key, Keys.DIRECTION_RIGHT)) {
                            command = TextKeyCommand.SELECT_LINE_RIGHT;
                        } else if (Keys.matches(key, Keys.DIRECTION_UP)) {
                            command = TextKeyCommand.SELECT_HOME;
                        } else if (Keys.matches(key, Keys.DIRECTION_DOWN)) {
                            command = TextKeyCommand.SELECT_END;
                        } else {
                            command = null;
                        }
                    } else if (keyEvent.isAltPressed()) {
                        long key = KeyCodes.toKey(keyEvent.getKeyCode());
                        if (Keys.matches(key, Keys.DIRECTION_LEFT)) {
                            command = TextKeyCommand.LINE_LEFT;
                        } else if (Keys.matches(key, Keys.DIRECTION_RIGHT)) {
                            command = TextKeyCommand.LINE_RIGHT;
                        } else if (Keys.matches(key, Keys.DIRECTION_UP)) {
                            command = TextKeyCommand.HOME;
                        } else if (Keys.matches(key, Keys.DIRECTION_DOWN)) {
                            command = TextKeyCommand.END;
                        } else {
                            command = null;
                        }
                    } else {
                        command = null;
                    }

                    // Second pass, reached only when the first found nothing. Ctrl+Shift arrows
                    // select by word or paragraph, Ctrl arrows move by word or paragraph, Ctrl
                    // with delete keys removes words, Shift+Home/End selects to the line edges,
                    // and Alt with Backspace or Delete removes to a line edge.
                    if (command == null) {
                        PlatformKeyMapping platformMapping = KeyMappings.platformMapping;
                        boolean shiftPressed = keyEvent.isShiftPressed();
                        // These commands are held in locals because several branches map different
                        // key combinations to the same command. For example, Ctrl with the erase
                        // shortcut and plain Backspace both yield DELETE_PREV_CHAR.
                        TextKeyCommand selectLineEnd = TextKeyCommand.SELECT_LINE_END;
                        TextKeyCommand selectLineStart = TextKeyCommand.SELECT_LINE_START;
                        TextKeyCommand deletePrevChar = TextKeyCommand.DELETE_PREV_CHAR;
                        if (shiftPressed && keyEvent.isCtrlPressed()) {
                            long key = KeyCodes.toKey(keyEvent.getKeyCode());
                            if (Keys.matches(key, Keys.DIRECTION_LEFT)) {
                                command = TextKeyCommand.SELECT_LEFT_WORD;
                            } else if (Keys.matches(key, Keys.DIRECTION_RIGHT)) {
                                command = TextKeyCommand.SELECT_RIGHT_WORD;
                            } else if (Keys.matches(key, Keys.DIRECTION_UP)) {
                                command = TextKeyCommand.SELECT_PREV_PARAGRAPH;
                            } else if (Keys.matches(key, Keys.DIRECTION_DOWN)) {
                                command = TextKeyCommand.SELECT_NEXT_PARAGRAPH;
                            } else {
                                command = null;
                            }
                        } else if (keyEvent.isCtrlPressed()) {
                            long key = KeyCodes.toKey(keyEvent.getKeyCode());
                            if (Keys.matches(key, Keys.DIRECTION_LEFT)) {
                                command = TextKeyCommand.LEFT_WORD;
                            } else if (Keys.matches(key, Keys.DIRECTION_RIGHT)) {
                                command = TextKeyCommand.RIGHT_WORD;
                            } else if (Keys.matches(key, Keys.DIRECTION_UP)) {
                                command = TextKeyCommand.PREV_PARAGRAPH;
                            } else if (Keys.matches(key, Keys.DIRECTION_DOWN)) {
                                command = TextKeyCommand.NEXT_PARAGRAPH;
                            } else if (Keys.matches(key, Keys.ERASE_SHORTCUT)) {
                                command = deletePrevChar;
                            } else if (Keys.matches(key, Keys.DELETE)) {
                                command = TextKeyCommand.DELETE_NEXT_WORD;
                            } else if (Keys.matches(key, Keys.BACKSPACE)) {
                                command = TextKeyCommand.DELETE_PREV_WORD;
                            } else if (Keys.matches(key, Keys.DESELECT_SHORTCUT)) {
                                command = TextKeyCommand.DESELECT;
                            } else {
                                command = null;
                            }
                        } else if (keyEvent.isShiftPressed()) {
                            long key = KeyCodes.toKey(keyEvent.getKeyCode());
                            if (Keys.matches(key, Keys.MOVE_HOME)) {
                                command = selectLineStart;
                            } else if (Keys.matches(key, Keys.MOVE_END)) {
                                command = selectLineEnd;
                            } else {
                                command = null;
                            }
                        } else if (keyEvent.isAltPressed()) {
                            long key = KeyCodes.toKey(keyEvent.getKeyCode());
                            if (Keys.matches(key, Keys.BACKSPACE)) {
                                command = TextKeyCommand.DELETE_FROM_LINE_START;
                            } else if (Keys.matches(key, Keys.DELETE)) {
                                command = TextKeyCommand.DELETE_TO_LINE_END;
                            } else {
                                command = null;
                            }
                        } else {
                            command = null;
                        }

                        // Third pass. command starts as REDO and is overwritten on every path
                        // except two, which keep REDO: Ctrl without Shift on the redo shortcut,
                        // and Ctrl+Shift on the undo shortcut.
                        if (command == null) {
                            Object fallback = platformMapping.fallback;
                            int flags = KeyMappingDefaults.flags;
                            boolean ctrlPressed = keyEvent.isCtrlPressed();
                            command = TextKeyCommand.REDO;
                            if (!ctrlPressed || !keyEvent.isShiftPressed()) {
                                boolean ctrlHeld = keyEvent.isCtrlPressed();
                                TextKeyCommand copy = TextKeyCommand.COPY;
                                TextKeyCommand cut = TextKeyCommand.CUT;
                                TextKeyCommand paste = TextKeyCommand.PASTE;
                                if (ctrlHeld) {
                                    // Ctrl shortcuts are matched with KeyEvents.key rather than
                                    // the key-code conversion used elsewhere. Ctrl with the copy
                                    // shortcut or with Insert copies.
                                    long shortcut = KeyEvents.key(keyEvent);
                                    if (Keys.matches(shortcut, Keys.COPY_SHORTCUT) || Keys.matches(shortcut, Keys.INSERT)) {
                                        command = copy;
                                    } else if (!Keys.matches(shortcut, Keys.PASTE_SHORTCUT)) {
                                        if (Keys.matches(shortcut, Keys.CUT_SHORTCUT)) {
                                            command = cut;
                                        } else if (Keys.matches(shortcut, Keys.SELECT_ALL_SHORTCUT)) {
                                            command = TextKeyCommand.SELECT_ALL;
                                        } else if (!Keys.matches(shortcut, Keys.REDO_SHORTCUT)) {
                                            if (Keys.matches(shortcut, Keys.UNDO_SHORTCUT)) {
                                                command = TextKeyCommand.UNDO;
                                            } else {
                                                command = null;
                                            }
                                        }
                                    } else {
                                        command = paste;
                                    }
                                } else if (keyEvent.isCtrlPressed()) {
                                    command = null;
                                } else if (keyEvent.isShiftPressed()) {
                                    // Shift alone extends the selection by character, line, page
                                    // or line edge, and Shift+Insert pastes.
                                    long key = KeyCodes.toKey(keyEvent.getKeyCode());
                                    if (Keys.matches(key, Keys.DIRECTION_LEFT)) {
                                        command = TextKeyCommand.SELECT_LEFT_CHAR;
                                    } else if (Keys.matches(key, Keys.DIRECTION_RIGHT)) {
                                        command = TextKeyCommand.SELECT_RIGHT_CHAR;
                                    } else if (Keys.matches(key, Keys.DIRECTION_UP)) {
                                        command = TextKeyCommand.SELECT_UP;
                                    } else if (Keys.matches(key, Keys.DIRECTION_DOWN)) {
                                        command = TextKeyCommand.SELECT_DOWN;
                                    } else if (Keys.matches(key, Keys.PAGE_UP)) {
                                        command = TextKeyCommand.SELECT_PAGE_UP;
                                    } else if (Keys.matches(key, Keys.PAGE_DOWN)) {
                                        command = TextKeyCommand.SELECT_PAGE_DOWN;
                                    } else if (Keys.matches(key, Keys.MOVE_HOME)) {
                                        command = selectLineStart;
                                    } else if (Keys.matches(key, Keys.MOVE_END)) {
                                        command = selectLineEnd;
                                    } else if (!Keys.matches(key, Keys.INSERT)) {
                                        command = null;
                                    } else {
                                        command = paste;
                                    }
                                } else {
                                    // With no modifier, arrow, page and Home/End keys move the
                                    // cursor, and Enter or numpad Enter inserts a new line.
                                    // Backspace and Delete remove one character, and dedicated
                                    // cut, copy, paste and Tab keys map to their own commands.
                                    long key = KeyCodes.toKey(keyEvent.getKeyCode());
                                    if (Keys.matches(key, Keys.DIRECTION_LEFT)) {
                                        command = TextKeyCommand.LEFT_CHAR;
                                    } else if (Keys.matches(key, Keys.DIRECTION_RIGHT)) {
                                        command = TextKeyCommand.RIGHT_CHAR;
                                    } else if (Keys.matches(key, Keys.DIRECTION_UP)) {
                                        command = TextKeyCommand.UP;
                                    } else if (Keys.matches(key, Keys.DIRECTION_DOWN)) {
                                        command = TextKeyCommand.DOWN;
                                    } else if (Keys.matches(key, Keys.DIRECTION_CENTER)) {
                                        command = TextKeyCommand.CENTER;
                                    } else if (Keys.matches(key, Keys.PAGE_UP)) {
                                        command = TextKeyCommand.PAGE_UP;
                                    } else if (Keys.matches(key, Keys.PAGE_DOWN)) {
                                        command = TextKeyCommand.PAGE_DOWN;
                                    } else if (Keys.matches(key, Keys.MOVE_HOME)) {
                                        command = TextKeyCommand.LINE_START;
                                    } else if (Keys.matches(key, Keys.MOVE_END)) {
                                        command = TextKeyCommand.LINE_END;
                                    } else if (Keys.matches(key, Keys.ENTER) || Keys.matches(key, Keys.NUMPAD_ENTER)) {
                                        command = TextKeyCommand.NEW_LINE;
                                    } else if (Keys.matches(key, Keys.BACKSPACE)) {
                                        command = deletePrevChar;
                                    } else if (Keys.matches(key, Keys.DELETE)) {
                                        command = TextKeyCommand.DELETE_NEXT_CHAR;
                                    } else if (!Keys.matches(key, Keys.PASTE)) {
                                        if (Keys.matches(key, Keys.CUT)) {
                                            command = cut;
                                        } else if (Keys.matches(key, Keys.COPY)) {
                                            command = copy;
                                        } else if (Keys.matches(key, Keys.TAB)) {
                                            command = TextKeyCommand.TAB;
                                        } else {
                                            command = null;
                                        }
                                    } else {
                                        command = paste;
                                    }
                                }
                            } else if (!Keys.matches(KeyCodes.toKey(keyEvent.getKeyCode()), Keys.UNDO_SHORTCUT)) {
                                command = null;
                            }
                        }
                    }

                    // Commands flagged as editing text run only on an editable field; movement and
                    // selection commands run either way. A text-editing command on a read-only
                    // field returns false.
                    if (command != null && (!command.editsText || editable)) {
                        // The action receives this holder, and the holder's value after the action
                        // runs becomes the result; it starts true.
                        BooleanHolder consumed = new BooleanHolder();
                        consumed.value = true;
                        CommandLambda action = new CommandLambda(command, input, consumed, 14);
                        EditorValue prevValue = input.value;
                        // The editor is built from the current value, offset mapping, current
                        // layout and selection state, and after the action it exposes the
                        // resulting text and selection.
                        SelectionEditor editor = new SelectionEditor(prevValue, input.offsetMapping, input.layoutState.currentLayout(), selectionState);
                        action.invoke(editor);
                        boolean sameSelection = SelectionRange.same(editor.selection, prevValue.selection);
                        StyledText text = editor.text;
                        // onValueChange fires only when the selection or the text differs from the
                        // previous value, so a command that changes nothing produces no update.
                        if (!sameSelection || !ObjectUtils.areEqual(text, prevValue.text)) {
                            input.onValueChange.invoke(EditorValue.copy(prevValue, text, editor.selection, 4));
                        }

                        UndoRecorder undoRecorder = input.undoRecorder;
                        if (undoRecorder != null) {
                            // The undo recorder is flagged after every command that runs, even
                            // when nothing changed.
                            undoRecorder.forceNextSnapshot = true;
                        }

                        handled = consumed.value;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            // Branches 25 to 28 each pass one auth form field to its own update method on the view
            // model.
            case 25: {
                String email = (String)arg;
                ((AuthViewModel)target).updateEmail(email);
                return unit;
            }
            case 26: {
                String password = (String)arg;
                ((AuthViewModel)target).updatePassword(password);
                return unit;
            }
            case 27: {
                String confirmPassword = (String)arg;
                ((AuthViewModel)target).updateConfirmPassword(confirmPassword);
                return unit;
            }
            case 28: {
                String name = (String)arg;
                ((AuthViewModel)target).updateName(name);
                return unit;
            }
            // Any id without its own case, including negative ids or ids above 28, renames the
            // selected playlist.
            default: {
                String name = (String)arg;
                ((UserProfileViewModel)target).renameSelectedPlaylist(name);
                return unit;
            }
        }
    }
}
