/*
 * Turns a stored receiver and an integer kind into a no-argument callable: invoke switches on
 * kind, casts the receiver to the type that case expects and makes one call. Most cases run a view
 * model or helper action and return Unit. A few return a value instead: a content capture state, a
 * held value or a resolved focus target. Case 17 is larger: it delivers pending focus events to
 * the event nodes in a pointer input state, then empties that state's sets and clears its
 * scheduled flag.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import kotlin.Unit;

import app.evdaza.ui.screens.viewmodel.AlbumDetailViewModel;
import app.evdaza.ui.screens.viewmodel.ArtistViewModel;
import app.evdaza.ui.screens.viewmodel.AudioPlaybackViewModel;
import app.evdaza.ui.screens.viewmodel.CardPaymentViewModel;
import app.evdaza.ui.screens.viewmodel.ContentListViewModel;
import app.evdaza.ui.screens.viewmodel.HomeViewModel;
import app.evdaza.ui.screens.viewmodel.MovieDetailViewModel;
import app.evdaza.ui.screens.viewmodel.SearchViewModel;
import app.evdaza.ui.screens.viewmodel.SeriesDetailViewModel;
import app.evdaza.ui.screens.viewmodel.SingleDetailViewModel;

public final class ActionDispatcher extends FunctionReference implements Callback0 {
   /**
    * Chooses the call made by invoke: 0 through 28 have their own cases, and any other value falls
    * to the default, which calls SingleDetailViewModel.retry.
    */
   public final int kind;

   /**
    * The superclass takes flags ahead of owner and receiver, so the arguments are passed on in a
    * different order than they arrive; only kind is kept here.
    */
   public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
      super(arity, flags, owner, receiver, name, signature);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      // Each case casts receiver to the type it needs, so a receiver that does not match its kind
      // throws ClassCastException when invoked.
      switch(this.kind) {
         case 0:
            ((AddToPlaylistHelper)this.receiver).showCreatePlaylistForm();
            return Unit.INSTANCE;
         case 1:
            ((AddToPlaylistHelper)this.receiver).hideCreatePlaylistForm();
            return Unit.INSTANCE;
         case 2:
            ((AddToPlaylistHelper)this.receiver).dismiss();
            return Unit.INSTANCE;
         case 3:
            ((AlbumDetailViewModel)this.receiver).retry();
            return Unit.INSTANCE;
         case 4:
            View view = (View)this.receiver;
            // Content capture is enabled from API 30 up, while the session lookup runs from API 29
            // up, so on API 29 only the lookup happens.
            if (Build.VERSION.SDK_INT >= 30) {
               ViewCompatHelper.enableContentCapture(view);
            }

            if (Build.VERSION.SDK_INT >= 29) {
               ContentCaptureSession session = ContentCaptureHelper.getContentCaptureSession(view);
               // No session, or an API level below 29, yields null instead of Unit.
               return session != null ? new SliderState(10, session, view, false) : null;
            }

            return null;
         case 5:
            ((ArtistViewModel)this.receiver).retry();
            return Unit.INSTANCE;
         case 6:
            ((AudioPlaybackViewModel)this.receiver).skipToPrevious();
            return Unit.INSTANCE;
         case 7:
            ((AudioPlaybackViewModel)this.receiver).skipToNext();
            return Unit.INSTANCE;
         case 8:
            ((AudioPlaybackViewModel)this.receiver).toggleShuffle();
            return Unit.INSTANCE;
         case 9:
            ((AudioPlaybackViewModel)this.receiver).cycleRepeatMode();
            return Unit.INSTANCE;
         case 10:
            ((AddToPlaylistHelper)this.receiver).showCreatePlaylistForm();
            return Unit.INSTANCE;
         case 11:
            ((AddToPlaylistHelper)this.receiver).hideCreatePlaylistForm();
            return Unit.INSTANCE;
         case 12:
            ((AddToPlaylistHelper)this.receiver).dismiss();
            return Unit.INSTANCE;
         case 13:
            ((AudioPlaybackViewModel)this.receiver).retry();
            return Unit.INSTANCE;
         case 14:
            ((AudioPlaybackViewModel)this.receiver).togglePlayPause();
            return Unit.INSTANCE;
         case 15:
            ((ContentListViewModel)this.receiver).retry();
            return Unit.INSTANCE;
         case 16:
            // Returns the holder's value rather than Unit.
            return ((ResultHolder)this.receiver).getValue();
         case 17:
            PointerInputState state = (PointerInputState)this.receiver;
            // The active target is checked against targets, and eventNodes holds the event nodes
            // still waiting for a focus event; both are cleared at the end of this case.
            ObjectSet targets = state.targets;
            ObjectSet eventNodes = state.eventNodes;
            FocusCoordinator owner = state.owner;
            FocusTarget active = owner.getActiveTarget();
            // With no active target, nothing is walked and every event node in the set is told
            // Inactive. A target that is present but not attached gets no events at all, yet the
            // sets are still cleared.
            if (active == null) {
               // Every remaining event node becomes inactive; occupied slots are found through the set's metadata groups
               Object[] elements = eventNodes.elements;
               long[] metadata = eventNodes.metadata;
               // Metadata is read in groups of eight one-byte slots; with fewer than two longs,
               // lastGroup is negative and no slot is visited.
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;
                  while (true) {
                     long slots = metadata[group];
                     // Groups where this test holds for all eight bytes are skipped without
                     // looking at single slots.
                     if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 for groups before lastGroup and 7 for lastGroup itself; e.g.
                        // lastGroup 2 scans slots 0-7 of groups 0 and 1, then slots 0-6 of group
                        // 2, at element index group*8 + slot.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; ++slot) {
                           // A slot byte below 128 (high bit clear) marks a slot whose element
                           // receives the event; shifting by 8 brings the next slot's byte down.
                           if ((slots & 0xffL) < 128L) {
                              ((FocusEventNode)elements[(group << 3) + slot]).onFocusEvent(FocusState.Inactive);
                           }

                           slots >>= 8;
                        }

                        // Only the shorter last group ends the scan here; the group == lastGroup
                        // check below ends it when that group was skipped.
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
            } else if (active.attached) {
               // The active target's focus is invalidated before its state is read, and only if
               // targets contains it.
               if (targets.contains(active)) {
                  active.invalidateFocus();
               }

               FocusState focusState = active.getFocusState();
               // The ancestor walk needs an attached node; otherwise Preconditions.fail is called
               // first.
               if (!active.node.attached) {
                  Preconditions.fail("visitAncestors called on an unattached node");
               }

               NodeLink node = active.node;
               HostNode host = CoroutineRunner.hostOf(active);
               // Counts the nodes carrying the 0x400 flag met so far on the way up, including the
               // starting node.
               int focusDepth = 0;
               while (host != null) {
                  // A host whose chain head shows none of the 0x1400 bits among its children is
                  // passed over without visiting its nodes.
                  if ((host.chain.head.childKindFlags & 0x1400) != 0) {
                     for (; node != null; node = node.parent) {
                        int flags = node.kindFlags;
                        if ((flags & 0x1400) != 0) {
                           if ((flags & 0x400) != 0) {
                              ++focusDepth;
                           }

                           if (node instanceof FocusEventNode && eventNodes.contains(node)) {
                              // Event nodes reached before a second 0x400 node get the target's
                              // own state, and those above it get ActiveParent. E.g. the target's
                              // own node makes depth 1, so its event node gets focusState; after a
                              // 0x400 ancestor raises depth to 2, higher event nodes get
                              // ActiveParent.
                              if (focusDepth <= 1) {
                                 ((FocusEventNode)node).onFocusEvent(focusState);
                              } else {
                                 ((FocusEventNode)node).onFocusEvent(FocusState.ActiveParent);
                              }

                              // Removing each node reached here leaves only unreached nodes for
                              // the Inactive sweep below, and keeps any node from getting two
                              // events.
                              eventNodes.remove(node);
                           }
                        }
                     }
                  }

                  host = host.getParent();
                  if (host != null) {
                     NodeList chain = host.chain;
                     if (chain != null) {
                        // Moving to a parent host restarts the walk at the tail of its chain; a
                        // parent without a chain leaves node null, so the next pass visits no
                        // nodes.
                        node = chain.tail;
                        continue;
                     }
                  }

                  node = null;
               }

               // Event nodes not reached from the focused target become inactive
               Object[] elements = eventNodes.elements;
               long[] metadata = eventNodes.metadata;
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;
                  while (true) {
                     long slots = metadata[group];
                     if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; ++slot) {
                           if ((slots & 0xffL) < 128L) {
                              ((FocusEventNode)elements[(group << 3) + slot]).onFocusEvent(FocusState.Inactive);
                           }

                           slots >>= 8;
                        }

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
            }

            // Focus is reset when nothing is active after delivery or when the root target reports
            // Inactive.
            if (owner.getActiveTarget() == null || owner.rootTarget.getFocusState() == FocusState.Inactive) {
               owner.resetFocus();
            }

            // Both sets and the scheduled flag are reset on every path through this case,
            // including the unattached-target path.
            targets.clear();
            eventNodes.clear();
            state.scheduled = false;
            return Unit.INSTANCE;
         case 18:
            // Returns the focus target resolved from the store's focus node.
            return FocusTarget.resolve(((PlaylistStore)this.receiver).focusNode);
         case 19:
            ((CardPaymentViewModel)this.receiver).clearError();
            return Unit.INSTANCE;
         case 20:
            ((HomeViewModel)this.receiver).retry();
            return Unit.INSTANCE;
         case 21:
            ((HomeViewModel)this.receiver).refreshRandomContent();
            return Unit.INSTANCE;
         case 22:
            ((MovieDetailViewModel)this.receiver).retry();
            return Unit.INSTANCE;
         case 23:
            // Calls the closable flow's close handler through its static accessor.
            ClosableFlow._access$onClosed((ClosableFlow)this.receiver);
            return Unit.INSTANCE;
         case 24:
            ((SearchViewModel)this.receiver).submitSearch();
            return Unit.INSTANCE;
         case 25:
            ((SeriesDetailViewModel)this.receiver).retry();
            return Unit.INSTANCE;
         case 26:
            ((AddToPlaylistHelper)this.receiver).showCreatePlaylistForm();
            return Unit.INSTANCE;
         case 27:
            ((AddToPlaylistHelper)this.receiver).hideCreatePlaylistForm();
            return Unit.INSTANCE;
         case 28:
            ((AddToPlaylistHelper)this.receiver).dismiss();
            return Unit.INSTANCE;
         // Any kind not listed above, including negative values, lands here.
         default:
            ((SingleDetailViewModel)this.receiver).retry();
            return Unit.INSTANCE;
      }
   }
}
