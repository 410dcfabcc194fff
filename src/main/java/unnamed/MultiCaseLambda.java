/*
 * Combines many small callbacks into one Callback0 type. The constructor records a case number in
 * kind along with two captured values, and invoke switches on kind, casting first and second to
 * the types that case needs. Most cases forward to a view model, navigator, state holder or
 * callback and return Unit. Others build and return a value, such as a composition trace, a
 * measured size, an item provider or a packed offset. Any kind above 28 falls to the default case,
 * and every throwable raised inside invoke is rethrown unchanged.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import app.evdaza.data.config.PremiumPlan;
import app.evdaza.ui.screens.viewmodel.AlbumDetailViewModel;
import app.evdaza.ui.screens.viewmodel.MovieDetailViewModel;
import app.evdaza.ui.screens.viewmodel.SeriesDetailViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

public final class MultiCaseLambda implements Callback0 {
   /**
    * Selects the branch in invoke; if first or second does not match the types that branch
    * expects, the cast throws ClassCastException.
    */
   public final int kind;
   public final Object first;
   public final Object second;

   public MultiCaseLambda(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Always builds the back-stack case, kind 21, whatever the boolean argument is.
    */
   public MultiCaseLambda(BackStackState state, BackStackEntry entry, boolean flag) {
      this.kind = 21;
      this.first = state;
      this.second = entry;
   }

   @Override
   public final Object invoke() {
      try {
         int kind = this.kind;
         GroupLocation location = null;
         Object result = null;
         int defaultRequestCode = 0;
         switch (kind) {
            case 0: {
               TextEntry entry = (TextEntry)this.first;
               StateHolder state = (StateHolder)this.second;
               // Blank text leaves the state unchanged.
               if (!StringsKt.isBlankString(entry.text)) {
                  state.setValue(entry);
               }

               return Unit.INSTANCE;
            }
            case 1:
               ((AlbumDetailViewModel)this.first).toggleLike((Boolean)((MutableStateHolder)this.second).getValue());
               return Unit.INSTANCE;
            case 2:
               ((kotlin.jvm.internal.Ref.ObjectRef)this.first).element = ((Callback0)this.second).invoke();
               return Unit.INSTANCE;
            case 3:
               ((ValueReceiver)this.first).accept(this.second);
               return Unit.INSTANCE;
            case 4: {
               NavigationCallback navigation = (NavigationCallback)this.first;
               String id = ((PlayerState)this.second).id;
               Objects.requireNonNull(id);
               // The album route always carries trackIndex -1.
               navigation.navigate("album/" + id + "?trackIndex=-1", new NavigationOptionsBuilder(5));
               return Unit.INSTANCE;
            }
            case 5:
               ((CallbackHolder)this.first).callback = (Callback0)this.second;
               return Unit.INSTANCE;
            case 6: {
               ShapeModifierNode node = (ShapeModifierNode)this.first;
               LayoutDrawScope scope = (LayoutDrawScope)this.second;
               // Rebuilds the outline from the current draw size and layout direction.
               node.outline = node.shape.createOutline(scope.drawScope.getSize(), scope.getLayoutDirection(), scope);
               return Unit.INSTANCE;
            }
            case 7: {
               TextValue value = (TextValue)this.first;
               StateHolder state = (StateHolder)this.second;
               // Writes the new value only when its selection or composition differs, so an equal
               // value leaves the state untouched.
               if (!TextRanges.rangeEquals(value.selection, ((TextValue)state.getValue()).selection)
                     || !ComposeHelpersKt.areEqual(value.composition, ((TextValue)state.getValue()).composition)) {
                  state.setValue(value);
               }

               return Unit.INSTANCE;
            }
            case 8: {
               CompositionHandle handle = (CompositionHandle)this.first;
               Object target = this.second;
               CompositionState composition = handle.composition;
               SlotStore slots = composition.slots;
               // The reader is closed in the finally block whether or not the target is found.
               SlotCursor reader = slots.openReader();
               // Find the first group whose node or slot holds the target.
               done: {
                  nodeFound: {
                     try {
                        int next;
                        scan: for (int group = 0; group < slots.groupsCount; group = next) {
                           checkNode: {
                              // Node groups compare the node first, and a RememberedWrapper counts
                              // as a match when it wraps the target; all comparisons check
                              // identity, not equality.
                              if (reader.isNodeGroup(group)) {
                                 Object node = reader.nodeAt(group);
                                 if (node != target) {
                                    RememberedWrapper wrapper;
                                    if (node instanceof RememberedWrapper) {
                                       wrapper = (RememberedWrapper)node;
                                    } else {
                                       wrapper = null;
                                    }

                                    if ((wrapper != null ? wrapper.wrapped : null) != target) {
                                       break checkNode;
                                    }
                                 }

                                 location = new GroupLocation(group, null);
                                 break nodeFound;
                              }
                           }

                           int[] groups = reader.groups;
                           int slotStart = SlotTableUtils.slotStart(groups, group);
                           next = group + 1;
                           // The slot count is the next group's slot start, read from field 4 of
                           // its 5-int record, minus this group's start; the last group uses the
                           // total slot count instead. Example: a start of 10 with a next start of
                           // 14 gives 4 slots.
                           int slotCount = (next < reader.groupsCount ? groups[next * 5 + 4] : reader.slotsCount) - slotStart;
                           int slot = 0;
                           while (slot < slotCount) {
                              Object value = reader.slotAt(group, slot);
                              if (value != target) {
                                 RememberedWrapper wrapper;
                                 if (value instanceof RememberedWrapper) {
                                    wrapper = (RememberedWrapper)value;
                                 } else {
                                    wrapper = null;
                                 }

                                 if ((wrapper != null ? wrapper.wrapped : null) != target) {
                                    slot++;
                                    continue;
                                 }
                              }

                              location = new GroupLocation(group, slot);
                              result = location;
                              break scan;
                           }
                        }

                        break done;
                     } finally {
                        reader.close();
                     }
                  }

                  result = location;
               }

               List list;
               // A found location is turned into a path with a second reader and joined with the
               // composition's trace info; otherwise the trace is built from the empty list.
               if (result != null) {
                  int group = location.group;
                  Integer slot = location.slot;
                  SlotCursor pathReader = slots.openReader();
                  ArrayList path;
                  try {
                     path = SlotPaths.collectPath(pathReader, group, slot);
                  } finally {
                     pathReader.close();
                  }

                  list = ListOps.concat(path, composition.traceInfo());
               } else {
                  list = NoItems.LIST;
               }

               return new CompositionTrace(list);
            }
            case 9: {
               // Runs the second callback to get the measure input and rounds the measured size to
               // integers.
               long size = SizeConversions.roundToIntSize(((Measurer)this.first).measure((MeasureInput)((Callback0)this.second).invoke()));
               return new IntSizeValue(size);
            }
            case 10: {
               TextChangeHandler handler = (TextChangeHandler)this.first;
               TextChange change = (TextChange)this.second;
               handler.onChange.invoke(change);
               return Unit.INSTANCE;
            }
            case 11:
               ((EntryNavigator)this.first).popEntry((BackStackEntry)this.second, false);
               return Unit.INSTANCE;
            case 12:
               ((kotlin.jvm.internal.Ref.ObjectRef)this.first).element = StateFactory.derivedOf((ValueProducer)this.second, StructuralPolicy.INSTANCE);
               return Unit.INSTANCE;
            case 13: {
               Callback0 action = (Callback0)this.first;
               NavigationCallback navigation = (NavigationCallback)this.second;
               // The action runs before navigating up.
               action.invoke();
               navigation.navigateUp();
               return Unit.INSTANCE;
            }
            case 14:
               ((Callback1)this.first).invoke((PremiumPlan)this.second);
               return Unit.INSTANCE;
            case 15:
               ((Callback1)this.first).invoke((ListItem)this.second);
               return Unit.INSTANCE;
            case 16:
               ((Callback1)this.first).invoke((MenuOption)this.second);
               return Unit.INSTANCE;
            case 17: {
               LazyValue lazy = (LazyValue)this.first;
               DownloadController controller = (DownloadController)this.second;
               ListContent content = (ListContent)lazy.getValue();
               // The key map reads the current metrics value, so it reflects the metrics at the
               // moment invoke runs.
               ContentKeyMap keys = new ContentKeyMap((Metrics)controller.scope.metricsState.getValue(), content);
               return new ListItemProvider(controller, content, keys);
            }
            case 18: {
               LazyValue lazy = (LazyValue)this.first;
               ConfigHolder holder = (ConfigHolder)this.second;
               PagerContent content = (PagerContent)lazy.getValue();
               ContentKeyMap keys = new ContentKeyMap((Metrics)holder.scope.metricsState.getValue(), content);
               return new PagerItemProvider(holder, content, keys);
            }
            case 19: {
               StateSource source = (StateSource)this.first;
               StateObserver observer = (StateObserver)this.second;
               return new ObservedState(source, EmptyDefaults.VALUE, observer);
            }
            case 20:
               ((MovieDetailViewModel)this.first).toggleLike((Boolean)((MutableStateHolder)this.second).getValue());
               return Unit.INSTANCE;
            case 21: {
               BackStackState state = (BackStackState)this.first;
               BackStackEntry entry = (BackStackEntry)this.second;
               // Holding the lock keeps the read and the write of entries together as one update.
               synchronized (state.lock) {
                  kotlinx.coroutines.flow.MutableStateFlow entries = state.entries;
                  Iterable current = (Iterable)entries.getValue();
                  ArrayList list = new ArrayList<>();
                  // Keep only the entries that come before the given one.
                  for (Object item : current) {
                     if (ComposeHelpersKt.areEqual((BackStackEntry)item, entry)) {
                        break;
                     }

                     list.add(item);
                  }

                  // The given entry and everything after it are dropped; if the entry is absent, a
                  // copy of every entry is written back.
                  entries.setValue(list);
               }

               return Unit.INSTANCE;
            }
            case 22: {
               TaskGate gate = (TaskGate)this.first;
               PendingTask task = (PendingTask)this.second;
               // The task runs only while the counter is zero.
               if (((java.util.concurrent.atomic.AtomicInteger)gate.counter).get() == 0) {
                  task.run();
               }

               return Unit.INSTANCE;
            }
            case 23:
               ((ProgressFlowHolder)this.first).content = (ComposeLambda)this.second;
               return Unit.INSTANCE;
            case 24: {
               ObjectSet set = (ObjectSet)this.first;
               ChangeRecorder recorder = (ChangeRecorder)this.second;
               Object[] elements = set.elements;
               long[] metadata = set.metadata;
               // Each long holds eight one-byte slot markers, and element (group << 3) + slot
               // pairs with byte slot of word group.
               int lastIndex = metadata.length - 2;
               if (lastIndex >= 0) {
                  int group = 0;

                  // Scan each metadata word for occupied slots.
                  while (true) {
                     long word = metadata[group];
                     // A word is skipped whole when every marker byte has its high bit set and its
                     // low bit clear.
                     if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // This yields 8 for every word before lastIndex and 7 for the word at
                        // lastIndex, and that shorter count also ends the loop.
                        int slots = 8 - (~(group - lastIndex) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                           // A marker byte below 128 marks an occupied slot.
                           if ((0xffL & word) < 128L) {
                              recorder.record(elements[(group << 3) + slot]);
                           }

                           word >>= 8;
                        }

                        if (slots != 8) {
                           break;
                        }
                     }

                     if (group == lastIndex) {
                        break;
                     }

                     group++;
                  }
               }

               return Unit.INSTANCE;
            }
            case 25:
               ((Callback1)this.first).invoke((String)this.second);
               return Unit.INSTANCE;
            case 26:
               ((SeriesDetailViewModel)this.first).toggleLike((Boolean)((MutableStateHolder)this.second).getValue());
               return Unit.INSTANCE;
            case 27: {
               Context context = (Context)this.first;
               TextClassification classification = (TextClassification)this.second;
               String text = classification.getText();
               // The request code is the text's hash code, or 0 when the text is null.
               PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : defaultRequestCode,
                     classification.getIntent(), 201326592);
               // From API 34, the intent is sent with an options bundle, and only there is a
               // CanceledException caught and logged.
               if (Build.VERSION.SDK_INT >= 34) {
                  try {
                     activity.send(ActivityOptionsHelper.configure(ActivityOptions.makeBasic()).toBundle());
                  } catch (PendingIntent.CanceledException e) {
                     Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                  }
               } else {
                  activity.send();
               }

               return Unit.INSTANCE;
            }
            case 28: {
               CoroutineScope scope = (CoroutineScope)this.first;
               Callback1 callback = (Callback1)this.second;
               // Launches a coroutine task that carries the callback.
               ListFactory.launch(scope, null, new CoroutineTask(20, null, callback), 1);
               return Unit.INSTANCE;
            }
            default: {
               ItemSelection selection = (ItemSelection)this.first;
               // The width sits in the upper 32 bits of the packed size.
               long containerSize = ((PackedSize)((StateHolder)this.second).getValue()).packed;
               PackedOffset position = selection.dragPosition();
               // Both halves hold NaN, which marks an unspecified offset.
               long offset = 9205357640488583168L;
               // The offset is computed only when a drag is in progress, the text is not empty and
               // the active handle maps to a known kind.
               if (position != null) {
                  long local = position.packed;
                  StyledText styled = selection.currentText();
                  if (styled != null && styled.text.length() != 0) {
                     HandleKind handle = (HandleKind)selection.activeHandle.getValue();
                     int mapped;
                     if (handle == null) {
                        mapped = -1;
                     } else {
                        mapped = HandleWhenMappings.HANDLE_KIND[handle.ordinal()];
                     }

                     if (mapped != -1) {
                        long bound;
                        // Kinds 1 and 2 use the selection start from the upper 32 bits, and kind 3
                        // uses the end from the lower 32 bits; any other kind raises an error
                        // through noBranchMatched.
                        if (mapped != 1 && mapped != 2) {
                           if (mapped != 3) {
                              WhenErrors.noBranchMatched();
                              return result;
                           }

                           long range = selection.textValue().selection;
                           int flag = TextRanges.FLAG;
                           bound = range & 0xffffffffL;
                        } else {
                           long range = selection.textValue().selection;
                           int flag = TextRanges.FLAG;
                           bound = range >> 32;
                        }

                        int textOffset = (int)bound;
                        TextLayoutState layout = selection.layoutState;
                        if (layout != null) {
                           LayoutResult layoutResult = layout.layoutResult();
                           if (layoutResult != null) {
                              TextLayoutState current = selection.layoutState;
                              if (current != null) {
                                 StyledText shown = current.delegate.text;
                                 if (shown != null) {
                                    // The text offset is mapped into the transformed text and
                                    // clamped to the shown length.
                                    int clamped = MathUtils.clampInt(selection.offsetMapping.toTransformed(textOffset), 0, shown.text.length());
                                    float x = Float.intBitsToFloat((int)(layoutResult.toLocal(local) >> 32));
                                    ParagraphSet paragraphs = layoutResult.paragraphs;
                                    LineMetrics lines = paragraphs.lineMetrics;
                                    int line = lines.lineForOffset(clamped);
                                    float left = paragraphs.lineLeft(line);
                                    float right = paragraphs.lineRight(line);
                                    // The pointer's x is clamped to the line's horizontal extent,
                                    // so the result never leaves the line.
                                    float clampedX = MathUtils.clampFloat(x, Math.min(left, right), Math.max(left, right));
                                    // Follow the line only while the pointer stays near it.
                                    if (PackedSize.isEqual(containerSize, 0L)
                                          || !(Math.abs(x - clampedX) > (int)(containerSize >> 32) / 2)) {
                                       // Example: with a container width of 200, a pointer at x
                                       // 350 and a line ending at 250, the gap of 100 is not above
                                       // 100, so the result follows the line.
                                       float top = lines.lineTop(line);
                                       float centerY = (lines.lineBottom(line) - top) / 2.0F + top;
                                       // Packs the clamped x into the upper half and the line's
                                       // vertical center into the lower half.
                                       offset = (long)Float.floatToRawIntBits(clampedX) << 32
                                             | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }

               result = new PackedOffset(offset);
               return result;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
