/*
 * Static helpers for a screen-based app: sRGB channel linearising and L*-to-ARGB colour math
 * backed by CAM16, RGB-to-XYZ and D65 tables; edge-effect pulls; coroutine context merging and
 * flow construction; accessibility collection info; a walk over modifier ancestors; immutable
 * copies; and three composable functions. The composables all follow one pattern: open a group
 * with a fixed integer key, build a dirty mask from the caller's changed bits and per-argument
 * checks, let composer.S decide from that mask whether the body runs (composer.V() otherwise),
 * then store a restart object holding every argument in the scope from composer.t(). Some values
 * are built on first use and kept in static fields, such as favoriteIconCache and
 * lookupConstructor. setCollectionItemInfo depends on hasConsistentSpacing to choose row or column
 * placement, and throwUninitialized depends on trimStackTraceBelow.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EdgeEffect;

import app.evdaza.ui.screens.viewmodel.AlbumDetailViewModel;
import app.evdaza.ui.screens.viewmodel.AuthViewModel;

import androidx.lifecycle.ViewModel;

import kotlin.coroutines.Continuation;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ComposeHelpersKt {
   public static final int INITIAL_FLAGS = 0;
   public static final int INITIAL_OFFSET;
   /**
    * Holds the private Lookup(Class, int) constructor once invokeDefaultMethod has looked it up
    * and made it accessible, so the reflective lookup runs only while this is null.
    */
   public static Constructor lookupConstructor;
   /**
    * Filled by getFavoriteIcon on its first call and returned as is on later calls.
    */
   public static p71 favoriteIconCache;
   public static ba cachedBitmap;
   public static b7 cachedHandle;
   public static st cachedStyle;
   public static final int INITIAL_MODE = 0;
   public static final jn2 defaultTable;
   /**
    * Each row is dotted with an XYZ triple to give one CAM16 RGB component; cam16RgbToXyz holds
    * the matrix for the reverse conversion.
    */
   public static final float[][] xyzToCam16Rgb;
   public static final float[][] cam16RgbToXyz;
   /**
    * X, Y, Z of the D65 white point on a 0..100 scale, the same scale that toLinearChannel
    * returns; labToArgb multiplies its relative values by these.
    */
   public static final float[] whitePointD65 = new float[]{95.047F, 100.0F, 108.883F};
   /**
    * Linear sRGB to XYZ; the middle row holds the luminance weights 0.2126, 0.7152 and 0.0722, so
    * it gives Y.
    */
   public static final float[][] rgbToXyzMatrix;
   public static final Object lock;
   public static final z71 defaultOptions;
   public static final tn0 invalidModuleMarker;
   public static final cy onSurfaceVariantColor;
   public static final float alphaFactor = 0.38F;
   /**
    * The same object as onSurfaceVariantColor, not a separate colour.
    */
   public static final cy defaultColor;
   public static final cy primaryColor;
   public static final cy secondaryContainerColor;
   public static final tn0 noValueMarker;

   /**
    * Linearises one 8-bit sRGB channel and scales it to 0..100; for example 255 gives 100 and 10
    * gives 10/255 = 0.0392, which is at or below 0.04045, so 0.0392/12.92*100 = 0.30.
    */
   public static float toLinearChannel(int channel) {
      float value = channel / 255.0F;
      // Uses the linear segment for dark values and the 2.4 power curve for all others, then
      // multiplies by 100 to match the whitePointD65 scale.
      value = (value <= 0.04045F ? value / 12.92F : (float)Math.pow((double)((value + 0.055F) / 1.055F), (double)2.4F)) * 100.0F;
      return value;
   }

   /**
    * Builds the context for new work in a scope by merging the scope's own context (scope.t())
    * with the given one through mergeCoroutineContexts, and returns the result.
    */
   public static final g80 combineContext(o80 scope, g80 context) {
      g80 combined = mergeCoroutineContexts(scope.t(), context, true);
      ne0 defaultElement = rj0.a;
      // Adds the default element when the merged context has none for key cq.E.
      return combined != defaultElement && combined.S(cq.E) == null ? combined.P(defaultElement) : combined;
   }

   static {
      INITIAL_OFFSET = 0;
      defaultTable = new jn2(17);
      xyzToCam16Rgb = new float[][]{{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
              {-0.002079F, 0.048952F, 0.953127F}};
      cam16RgbToXyz = new float[][]{{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F},
              {-0.0158415F, -0.03412294F, 1.0499644F}};
      rgbToXyzMatrix = new float[][]{{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
              {0.01932141F, 0.11916382F, 0.9503448F}};
      lock = new Object();
      defaultOptions = new z71(false);
      invalidModuleMarker = new tn0("InvalidModuleNotifier", 1);
      onSurfaceVariantColor = cy.OnSurfaceVariant;
      defaultColor = onSurfaceVariantColor;
      primaryColor = cy.Primary;
      secondaryContainerColor = cy.SecondaryContainer;
      noValueMarker = new tn0("NO_VALUE", 2);
   }

   /**
    * Returns the distance the effect used: from API 31 on, what an0.b reports; below that, onPull
    * is called and deltaDistance is returned unchanged, as if all of it was taken.
    */
   public static float pullEdgeEffect(EdgeEffect effect, float deltaDistance, float displacement) {
      if (Build.VERSION.SDK_INT >= 31) {
         return an0.b(effect, deltaDistance, displacement);
      } else {
         effect.onPull(deltaDistance, displacement);
         return deltaDistance;
      }
   }

   /**
    * Returns one w10 per call site that persists across recompositions: the holder read from the
    * composer slot is reused, a new one is made and stored only when the slot holds no b13, and
    * the state's f value is refreshed from composer.l() on every call.
    */
   public static final w10 rememberLayoutState(y10 composer) {
      composer.Y(206, z10.e);
      if (composer.S) {
         ef3.z(composer.I);
      }

      Object remembered = composer.H();
      b13 holder;
      if (remembered instanceof b13) {
         holder = (b13)remembered;
      } else {
         holder = null;
      }

      // The first time through, the w10 captures composer.T, q, C and h.B, and the holder goes
      // back into the slot through composer.m0.
      if (holder == null) {
         holder = new j33(new v10(new w10(composer, composer.T, composer.q, composer.C, composer.h.B)), -1);
         composer.m0(holder);
      }

      a13 value = holder.a;
      w10 state = ((v10)value).i;
      lm2 locals = composer.l();
      state.f.setValue(locals);
      // Closes the group opened by composer.Y(206, ...) at the top; the two calls must stay
      // paired.
      composer.p(false);
      return state;
   }

   // Drops every frame up to and including the last one of the given class.
   public static void trimStackTraceBelow(RuntimeException exception, String className) {
      StackTraceElement[] stackTrace = exception.getStackTrace();
      int length = stackTrace.length;
      int lastIndex = -1;

      for (int index = 0; index < length; ++index) {
         if (className.equals(stackTrace[index].getClassName())) {
            lastIndex = index;
         }
      }

      // Moving one past the last match also covers the no-match case: -1 becomes 0 and the whole
      // trace is kept. For frames [A, X, B, X, C] with className X, lastIndex is 3, then 4, and
      // only [C] remains.
      lastIndex++;
      exception.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex, length));
   }

   /**
    * Sets AccessibilityNodeInfo collection item info on info.a only when the node lacks the ya3.g
    * value, its parent has a ya3.e value, the parent's ya3.f range is absent or has both ends
    * non-negative, and the node itself carries ya3.I; on any other path nothing is set.
    */
   public static final void setCollectionItemInfo(f4 info, ta3 node) {
      pa3 config = node.k();
      bb3 collectionInfoKey = ya3.g;
      Object collectionInfo = config.i.g(collectionInfoKey);
      if (collectionInfo == null) {
         ta3 parentNode = node.l();
         if (parentNode != null) {
            pa3 parentConfig = parentNode.k();
            bb3 parentKey = ya3.e;
            Object parentValue = parentConfig.i.g(parentKey);
            if (parentValue != null) {
               pa3 spanConfig = parentNode.k();
               bb3 spanKey = ya3.f;
               nx spanRange = (nx)spanConfig.i.g(spanKey);
               // A range with either end negative skips the node, so no item info is set.
               if (spanRange == null || spanRange.a >= 0 && spanRange.b >= 0) {
                  pa3 nodeConfig = node.k();
                  bb3 cellKey = ya3.I;
                  if (nodeConfig.i.c(cellKey)) {
                     ArrayList cellNodes = new ArrayList<>();
                     // Only siblings that also carry ya3.I count as cells, and the node's own
                     // position is the number of those whose c.w() value is smaller than the
                     // node's.
                     List siblings = ta3.j(4, parentNode);
                     int size = siblings.size();
                     int precedingCount = 0;

                     for (int index = 0; index < size; index++) {
                        ta3 sibling = (ta3)siblings.get(index);
                        pa3 siblingConfig = sibling.k();
                        bb3 siblingKey = ya3.I;
                        if (siblingConfig.i.c(siblingKey)) {
                           cellNodes.add(sibling);
                           if (sibling.c.w() < node.c.w()) {
                              precedingCount++;
                           }
                        }
                     }

                     if (!cellNodes.isEmpty()) {
                        // When hasConsistentSpacing returns true the count becomes the column
                        // index with row 0, otherwise the row index with column 0; for example a
                        // node with two earlier cells gets (row 0, column 2) or (row 2, column 0).
                        boolean useHorizontal = hasConsistentSpacing(cellNodes);
                        int indexInParent = useHorizontal ? 0 : precedingCount;
                        int colIndex = useHorizontal ? precedingCount : 0;
                        pa3 selectedConfig = node.k();
                        bb3 selectedKey = ya3.I;
                        Object selected = selectedConfig.i.g(selectedKey);
                        // Spans are always 1 and heading is always false; the selected flag is the
                        // node's ya3.I value, taken as false when that value is null.
                        AccessibilityNodeInfo.CollectionItemInfo itemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(indexInParent,
                                1, colIndex, 1, false, ((Boolean)(selected == null ? Boolean.FALSE : selected)).booleanValue());
                        info.a.setCollectionItemInfo(itemInfo);
                     }
                  }
               }
            }
         }
         return;
      }
      // Reached only when the node already has a ya3.g value; the earlier return skips it on every
      // other path.
      sh1.c();
   }

   public static final v22 wrapAsFlow(cp3 composeScope) {
      return new qn3(composeScope);
   }

   /**
    * Throws an rz whose message names the property, with frames up to and including the last frame
    * of this class removed so the trace begins at the caller.
    */
   public static void throwUninitialized(String propertyName) {
      String message = yq2.k("lateinit property ", propertyName, " has not been initialized");
      rz exception = new rz(message);
      trimStackTraceBelow(exception, ComposeHelpersKt.class.getName());
      throw exception;
   }

   /**
    * Maps codes 0 to 4 onto ARGB_8888, ALPHA_8, RGB_565, RGBA_F16 and HARDWARE; every other code,
    * negatives included, falls back to ARGB_8888.
    */
   public static final Bitmap.Config toBitmapConfig(int config) {
      if (config == 0) {
         return Bitmap.Config.ARGB_8888;
      }
      if (config == 1) {
         return Bitmap.Config.ALPHA_8;
      }
      if (config == 2) {
         return Bitmap.Config.RGB_565;
      }
      if (config == 3) {
         return Bitmap.Config.RGBA_F16;
      }
      if (config == 4) {
         return Bitmap.Config.HARDWARE;
      }
      return Bitmap.Config.ARGB_8888;
   }

   /**
    * Returns a read-only list with size-based handling: fo0.i for an empty list, a singleton list
    * for one element, otherwise a wrapped copy.
    */
   public static final List toUnmodifiableList(ArrayList list) {
      int size = list.size();
      if (size != 0) {
         if (size != 1) {
            // Copying first means later changes to the argument do not show through the returned
            // list.
            return Collections.unmodifiableList(new ArrayList<>(list));
         } else {
            return Collections.singletonList(px.R0(list));
         }
      } else {
         return fo0.i;
      }
   }

   /**
    * Map counterpart of toUnmodifiableList; returns go0.i for an empty map, a singleton map for
    * one entry, and otherwise a read-only copy.
    */
   public static final Map toUnmodifiableMap(Map map) {
      int size = map.size();
      if (size != 0) {
         if (size != 1) {
            // The LinkedHashMap copy keeps the argument's iteration order and detaches the result
            // from later changes to the argument.
            return Collections.unmodifiableMap(new LinkedHashMap<>(map));
         } else {
            Map.Entry entry = (Map.Entry)px.Q0((Iterable)map.entrySet());
            return Collections.singletonMap(entry.getKey(), entry.getValue());
         }
      } else {
         return go0.i;
      }
   }

   /**
    * Only when the continuation is a q80 and the context holds a pt.k element does this search the
    * caller frames for a ux3, call t0(context, oldValue) on the first one found and return it; in
    * every other case it returns null.
    */
   public static final ux3 dispatchToAncestor(Continuation continuation, g80 context, Object oldValue) {
      boolean isStackFrame = continuation instanceof q80;
      ux3 undispatched = null;
      if (isStackFrame && context.S(pt.k) != null) {
         q80 frame = (q80)continuation;
         // The nj0 test runs before each step, so the walk stops at such a frame; the starting
         // frame itself is never tested as ux3, since the first frame tested is frame.a().
         while (!(frame instanceof nj0)) {
            frame = frame.a();
            if (frame == null) {
               break;
            }
            if (frame instanceof ux3) {
               undispatched = (ux3)frame;
               break;
            }
         }

         if (undispatched != null) {
            undispatched.t0(context, oldValue);
         }
         return undispatched;
      }
      return undispatched;
   }

   /**
    * Below API 31 this always returns 0.
    */
   public static float getEdgeDistance(EdgeEffect effect) {
      return Build.VERSION.SDK_INT >= 31 ? an0.a(effect) : 0.0F;
   }

   /**
    * The constant cubed and multiplied by 100, about 18.42.
    */
   public static float getLabThreshold() {
      return (float)Math.pow(0.5689655172413793, 3.0) * 100.0F;
   }

   /**
    * Builds the 24 by 24 "Filled.Favorite" vector once, filled with vx.b, and caches it in
    * favoriteIconCache; later calls return the cached object.
    */
   public static final p71 getFavoriteIcon() {
      p71 cached = favoriteIconCache;
      if (cached != null) {
         return cached;
      }
      o71 builder = new o71("Filled.Favorite", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int defaultFillType = u14.a;
      xg3 fill = new xg3(vx.b);
      q31 path = new q31(2, false);
      // A fixed sequence of q31 calls that starts and ends at (12, 21.35) before g() is called;
      // changing any coordinate changes the drawn shape.
      path.n(12.0F, 21.35F);
      path.m(-1.45F, -1.32F);
      path.h(5.4F, 15.36F, 2.0F, 12.28F, 2.0F, 8.5F);
      path.h(2.0F, 5.42F, 4.42F, 3.0F, 7.5F, 3.0F);
      path.i(1.74F, 0.0F, 3.41F, 0.81F, 4.5F, 2.09F);
      path.h(13.09F, 3.81F, 14.76F, 3.0F, 16.5F, 3.0F);
      path.h(19.58F, 3.0F, 22.0F, 5.42F, 22.0F, 8.5F);
      path.i(0.0F, 3.78F, -3.4F, 6.86F, -8.55F, 11.54F);
      path.l(12.0F, 21.35F);
      path.g();
      o71.a(builder, path.a, fill);
      return favoriteIconCache = builder.b();
   }

   /**
    * Returns image.a for any ba; a null argument fails the instanceof check and goes to px2.g with
    * the message, with null returned after it.
    */
   public static final Bitmap unwrapBitmap(ba image) {
      if (image instanceof ba) {
         return image.a;
      }
      px2.g("Unable to obtain android.graphics.Bitmap");
      return null;
   }

   /**
    * Looks for the nearest ancestor modifier node of type ho and hands it i02.m0(node) plus an n7
    * wrapping block; returns p80.COROUTINE_SUSPENDED when that call suspends, and xx3.a when it
    * finishes, when no ho is found, or when the node is not attached.
    */
   public static final Object visitAncestorNodes(lf0 node, ez0 block, e70 continuation) {
      if (((u22)node).i.v) {
         u22 modifierNode = (u22)node;
         if (!modifierNode.i.v) {
            ja1.b("visitAncestors called on an unattached node");
         }

         // The search starts at the node's own i.m link and then moves outward through layout
         // nodes.
         u22 ancestor = modifierNode.i.m;
         hp1 layoutNode = i02.n0(node);
         while (true) {
            u22 found = null;
            search: {
               if (layoutNode != null) {
                  // Bit 0x80000 of a layout node's aggregate mask (O.f.l) lets the whole chain be
                  // skipped when none of its nodes carries that bit; each single node is then
                  // checked on its own k mask.
                  if ((layoutNode.O.f.l & 0x80000) != 0) {
                     for (; ancestor != null; ancestor = ancestor.m) {
                        if ((ancestor.k & 0x80000) != 0) {
                           found = ancestor;
                           f72 stack = null;
                           while (found != null) {
                              // Leaving the labelled block with found set is the only way a target
                              // is reached; the first ho met ends the whole search.
                              if (found instanceof ho) {
                                 break search;
                              }
                              // Delegating nodes: descend into matching delegates, stacking extras.
                              if ((found.k & 0x80000) != 0 && found instanceof mf0) {
                                 u22 child = ((mf0)found).x;
                                 int count = 0;
                                 for (; child != null; child = child.n) {
                                    if ((child.k & 0x80000) != 0) {
                                       if (++count == 1) {
                                          found = child;
                                       } else {
                                          if (stack == null) {
                                             stack = new f72(new u22[16]);
                                          }
                                          if (found != null) {
                                             stack.b(found);
                                             found = null;
                                          }
                                          stack.b(child);
                                       }
                                    }
                                 }
                                 if (count == 1) {
                                    continue;
                                 }
                              }
                              // Takes the next pending node from the stack; found becomes null
                              // when nothing is pending, and the ancestor walk then moves on.
                              found = i02.k(stack);
                           }
                        }
                     }
                  }
                  // After a layout node's chain is used up, the search goes on with its parent's
                  // chain starting at nodes.e; with no parent, layoutNode becomes null and the
                  // next pass leaves with found null.
                  layoutNode = layoutNode.v();
                  if (layoutNode != null) {
                     fb2 nodes = layoutNode.O;
                     if (nodes != null) {
                        ancestor = nodes.e;
                        continue;
                     }
                  }
                  ancestor = null;
                  continue;
               }
            }
            ho target = (ho)found;
            if (target == null) {
               break;
            }
            kb2 coordinates = i02.m0(node);
            Object result = target.D(coordinates, new n7(block, coordinates, 4), continuation);
            if (result == p80.COROUTINE_SUSPENDED) {
               return result;
            }
            break;
         }
      }
      return xx3.a;
   }

   /**
    * When the pg(7) fold reports false for both contexts they are joined with P as they are;
    * otherwise the original is folded with pg(8) from co0.i and joined with the appended context,
    * which is first folded with pg(9) if its own check was true.
    */
   public static final g80 mergeCoroutineContexts(g80 originalContext, g80 appendContext, boolean addNewElements) {
      Object appended = appendContext;
      Boolean absent = Boolean.FALSE;
      boolean originalHasCopyable = (Boolean)originalContext.r(new pg(7), absent);
      boolean appendedHasCopyable = (Boolean)appendContext.r(new pg(7), absent);
      if (!originalHasCopyable && !appendedHasCopyable) {
         return originalContext.P(appendContext);
      }
      pg fold = new pg(8);
      co0 empty = co0.i;
      return ((g80)originalContext.r(fold, empty)).P((g80)(appendedHasCopyable ? appendContext.r(new pg(9), empty) : appended));
   }

   /**
    * The flow is returned as is only when capacity is 0 or -3 and the overflow mode is SUSPEND;
    * any other combination, such as capacity 64, wraps it in an mu with these settings.
    */
   public static final iu0 fuseFlow(vc3 flow, g80 context, int capacity, mp onBufferOverflow) {
      if (capacity != 0 && capacity != -3 || onBufferOverflow != mp.SUSPEND) {
         return new mu(flow, context, capacity, onBufferOverflow);
      }
      return flow;
   }

   /**
    * Folds the 64-bit composer.T into an int by XOR of its two halves, as Long.hashCode does.
    */
   public static final int composerHashCode(y10 composer) {
      return Long.hashCode(composer.T);
   }

   /** The value provided for key in locals, or null where none is provided. */
   public static Object firstMatching(LocalValuesMap locals, LocalKey key) {
      return locals.contains(key) ? locals.read(key) : null;
   }

   public static final long getComposerKey(y10 composer) {
      return composer.T;
   }

   /**
    * Checks replay, then extraBufferCapacity, then the overflow rule, reporting the first failure
    * through c.m or sh1.r and returning null; only a valid set of arguments produces a yc3.
    */
   public static final yc3 createSharedFlow(int replay, int extraBufferCapacity, mp onBufferOverflow) {
      if (replay >= 0) {
         if (extraBufferCapacity >= 0) {
            // A mode other than SUSPEND is rejected only when both counts are zero.
            if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != mp.SUSPEND) {
               sh1.r(onBufferOverflow, "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ");
               return null;
            }
            // For example replay 1 with extraBufferCapacity Integer.MAX_VALUE wraps to a negative
            // sum, which then becomes Integer.MAX_VALUE.
            int bufferCapacity = extraBufferCapacity + replay;
            // Guards against int overflow of the summed capacity.
            int capacity = bufferCapacity < 0 ? Integer.MAX_VALUE : bufferCapacity;
            return new yc3(replay, capacity, onBufferOverflow);
         }
         c.m(rh1.j(extraBufferCapacity, "extraBufferCapacity cannot be negative, but was "));
         return null;
      }
      c.m(rh1.j(replay, "replay cannot be negative, but was "));
      return null;
   }

   /**
    * Each mask bit replaces one argument: bit 1 sets replay to 0 (it is 1 while the bit is clear),
    * bit 2 sets the extra capacity to 0, and bit 4 forces SUSPEND; mask 7 gives (0, 0, SUSPEND).
    */
   public static yc3 createSharedFlowWithDefaults(int extraBufferCapacity, int mask, mp onBufferOverflow) {
      return createSharedFlow((mask & 1) != 0 ? 0 : 1, (mask & 2) != 0 ? 0 : extraBufferCapacity, (mask & 4) != 0 ? mp.SUSPEND : onBufferOverflow);
   }

   /**
    * Places the view at the layout node's position from O.c.O(0L), whose high 32 bits hold the x
    * float and low 32 bits the y float, using the view's measured size; x 10.6 rounds to 11.
    */
   public static final void layoutAtPosition(d44 view, hp1 layoutNode) {
      long position = layoutNode.O.c.O(0L);
      int x = Math.round(Float.intBitsToFloat((int)(position >> 32)));
      int y = Math.round(Float.intBitsToFloat((int)(position & 0xffffffffL)));
      view.layout(x, y, view.getMeasuredWidth() + x, view.getMeasuredHeight() + y);
   }

   public static final void putInTable(Object[] table, long hash, Object key) {
      // The mask covers every slot only when table.length is a power of two; with 16 slots a hash
      // of 35 lands in slot 3. The slot is overwritten without checking what it holds, and only
      // the low 32 bits of the hash are used.
      table[(int)hash & table.length - 1] = key;
   }

   /**
    * Two nulls compare equal; a null first argument never reaches equals.
    */
   public static boolean areEqual(Object first, Object other) {
      if (first == null) {
         return other == null;
      }
      return first.equals(other);
   }

   /**
    * Composable that places a clickable part and a "+" button side by side, recording a b6 restart
    * object with every argument at the end.
    */
   public static final void BottomSheetLayout(TrackItem rowState, ez0 onClick, ez0 onPlusClick, ez0 onLongClick, boolean enabled, bw0 border, y10 composer, int changed) {
      composer.c0(-1937236932);
      // Each argument adds a two-bit slot at bits 1, 4, 7, 10, 13 and 16; 0x12493 masks bit 0 plus
      // the lower bit of each slot, and the second-branch values sum to 2+16+128+1024+8192+65536 =
      // 74898, so the comparison is false only when bit 0 is clear and all those lower bits are
      // set.
      int dirty = changed | (composer.f(rowState) ? 4 : 2) | (composer.h(onClick) ? 32 : 16) | (composer.h(onPlusClick) ? 256 : 128)
              | (composer.h(onLongClick) ? 2048 : 1024) | (composer.g(enabled) ? 16384 : 8192) | (composer.f(border) ? 131072 : 65536);
      if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
         lm alignment = cq.v;
         d53 rowPolicy = c53.a(gx3.a, alignment, composer, 48);
         int hash = Long.hashCode(composer.T);
         lm2 composition = composer.l();
         s22 modifier = s22.a;
         v22 materialized = l12.H(composer, modifier);
         o20 factory = o10.b;
         composer.e0();
         // composer.S chooses between creating the node with the o10.b factory through k and
         // reusing the existing one through o0; the ga1 calls that follow set its fields.
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.o0();
         }

         ga1.R(composer, o10.e, rowPolicy);
         ga1.R(composer, o10.d, composition);
         ga1.D(composer, hash, o10.f);
         ga1.K(composer, o10.g);
         ga1.R(composer, o10.c, materialized);
         // The clickable part gets weight 1.0, and the border is applied only when one is given.
         v22 weighted = new yp1(1.0F, true).d(border != null ? w84.p(modifier, border) : modifier);
         i00 content = jf2.J(-1204357629, new a6(0, rowState), composer);
         int shifted = dirty >> 3;
         // The flags are moved into pb1.c's slot layout: dirty >> 3 brings onClick's bits from 4–5
         // down to 1–2, dirty >> 6 & 0x380 brings enabled's bits from 13–14 down to 7–8, and
         // onLongClick's bits 10–12 stay in place.
         pb1.c(onClick, weighted, enabled, onLongClick, content, composer, shifted & 0xe | 0x6000 | dirty >> 6 & 0x380 | dirty & 0x1c00, 0);
         // shifted & 0x70 brings onPlusClick's bits from 7–8 down to 4–5 for aa1.b's second slot.
         aa1.b("+", onPlusClick, i02.i0(modifier, tu3.K, 0.0F, 0.0F, 0.0F, 14), composer, shifted & 0x70 | 0x186, 0);
         composer.p(true);
      } else {
         composer.V();
      }

      ex2 scope = composer.t();
      if (scope != null) {
         scope.d = new b6(rowState, onClick, onPlusClick, onLongClick, enabled, border, changed);
      }
   }

   /**
    * Renders gb0.q(modifier, content) through yb1.d; mask 0x13 with expected value 18 (2+16) works
    * like the other composables' skip check on this function's two argument slots.
    */
   public static final void ComposeBox(v22 modifier, gz0 content, y10 composer, int changed) {
      composer.c0(-932836462);
      int dirty = (composer.f(modifier) ? 4 : 2) | changed | (composer.h(content) ? 32 : 16);
      if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
         yb1.d(composer, gb0.q(modifier, content));
      } else {
         composer.V();
      }

      ex2 scope = composer.t();
      if (scope != null) {
         scope.d = new sh(changed, 3, modifier, content);
      }
   }

   public static i23 createScopedBuffer(ux0 scope) {
      return new i23(scope, new tx0());
   }

   /**
    * Album screen composable: resolves both view models, turns their flows into state, shows the
    * add-to-playlist dialog and action messages, and then shows loading, error or album content
    * according to the album state.
    */
   public static final void AlbumDetailContent(NavigationCallback navigation, AlbumDetailViewModel viewModel, AuthViewModel authViewModel, y10 composer, int changed) {
      composer.c0(1049374454);
      // 0x90 always marks both view-model slots with their second-branch values, so of the
      // expected 146 (2+16+128) only bits 0 and 1 can change the outcome.
      int dirty = changed | (composer.h(navigation) ? 4 : 2) | 0x90;
      AlbumDetailViewModel albumViewModel;
      AuthViewModel authModel;
      if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
         composer.X();
         // The passed view models are kept only when bit 0 of changed is set and composer.B() is
         // false; every other path, a first composition included, gets them from the current
         // ViewModelStoreOwner and ignores both parameters.
         if ((changed & 1) != 0 && !composer.B()) {
            composer.V();
            albumViewModel = viewModel;
            authModel = authViewModel;
         } else {
            composer.b0(1890788296);
            r44 albumOwner = rx1.a(composer);
            if (albumOwner == null) {
               // Returns right after c.o, with no group closed and no restart scope stored.
               c.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }
            n44 albumFactory = w84.l(albumOwner, composer);
            composer.b0(1729797275);
            // Owners that are l31 provide their own extras through d(); all others use x80.b.
            z80 albumExtras = albumOwner instanceof l31 ? ((l31)albumOwner).d() : x80.b;
            ViewModel createdAlbumModel = ga1.i0(AlbumDetailViewModel.class, albumOwner, albumFactory, albumExtras, composer);
            composer.p(false);
            composer.p(false);
            albumViewModel = (AlbumDetailViewModel)createdAlbumModel;
            composer.b0(1890788296);
            r44 authOwner = rx1.a(composer);
            if (authOwner == null) {
               c.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }
            n44 authFactory = w84.l(authOwner, composer);
            composer.b0(1729797275);
            z80 authExtras = authOwner instanceof l31 ? ((l31)authOwner).d() : x80.b;
            ViewModel createdAuthModel = ga1.i0(AuthViewModel.class, authOwner, authFactory, authExtras, composer);
            composer.p(false);
            composer.p(false);
            authModel = (AuthViewModel)createdAuthModel;
         }

         composer.q();
         // Each jf2.s call turns one view-model flow into a state holder read below; the playlist
         // holders come from the fields of getAddToPlaylist().
         vi3 albumState = jf2.s(albumViewModel.getAlbumState(), composer);
         c72 relatedAlbumsState = jf2.s(albumViewModel.getRelatedAlbums(), composer);
         c72 isLiked = jf2.s(albumViewModel.isLiked(), composer);
         c72 likesCount = jf2.s(albumViewModel.getLikesCount(), composer);
         c72 isTogglingLike = jf2.s(albumViewModel.isTogglingLike(), composer);
         c72 actionMessage = jf2.s(albumViewModel.getActionMessage(), composer);
         c72 isLoggedIn = jf2.s(authModel.isLoggedIn(), composer);
         vi3 addToPlaylistVisible = jf2.s(albumViewModel.getAddToPlaylist().showDialog, composer);
         vi3 playlistsState = jf2.s(albumViewModel.getAddToPlaylist().playlists, composer);
         vi3 playlistsLoadingState = jf2.s(albumViewModel.getAddToPlaylist().isLoading, composer);
         vi3 playlistMessageState = jf2.s(albumViewModel.getAddToPlaylist().errorMessage, composer);
         vi3 createFormVisibleState = jf2.s(albumViewModel.getAddToPlaylist().showCreateForm, composer);
         boolean showAddToPlaylist = (Boolean)addToPlaylistVisible.getValue();
         vk2 emptyMarker = s10.a;
         // The dialog block sits in a group keyed by a0 in both branches, so the later
         // composer.p(false) closes whichever group was opened.
         if (showAddToPlaylist) {
            composer.a0(-1151370354);
            List playlists = (List)playlistsState.getValue();
            boolean isPlaylistsLoading = (Boolean)playlistsLoadingState.getValue();
            String playlistMessage = (String)playlistMessageState.getValue();
            boolean isCreateFormVisible = (Boolean)createFormVisibleState.getValue();
            AddToPlaylistHelper addToPlaylist = albumViewModel.getAddToPlaylist();
            boolean dismissChanged = composer.h(addToPlaylist);
            Object dismiss = composer.P();
            // Each callback is cached in the composer slot and is rebuilt only when its target
            // object reports a change or the slot still holds the s10.a marker.
            if (dismissChanged || dismiss == emptyMarker) {
               dismiss = new f6(0, addToPlaylist, AddToPlaylistHelper.class, "dismiss", "dismiss()V", 0, 0);
               composer.l0(dismiss);
            }
            ez0 onDismiss = (ez0)dismiss;
            boolean confirmAddChanged = composer.h(albumViewModel);
            Object confirmAdd = composer.P();
            if (confirmAddChanged || confirmAdd == emptyMarker) {
               confirmAdd = new x(1, albumViewModel, AlbumDetailViewModel.class, "confirmAddToPlaylist",
                       "confirmAddToPlaylist(I)V", 0, 1);
               composer.l0(confirmAdd);
            }
            gz0 onConfirmAdd = (gz0)confirmAdd;
            AddToPlaylistHelper showFormTarget = albumViewModel.getAddToPlaylist();
            boolean showFormChanged = composer.h(showFormTarget);
            Object showForm = composer.P();
            if (showFormChanged || showForm == emptyMarker) {
               showForm = new f6(0, showFormTarget, AddToPlaylistHelper.class, "showCreatePlaylistForm", "showCreatePlaylistForm()V", 0,
                       1);
               composer.l0(showForm);
            }
            ez0 onShowCreateForm = (ez0)showForm;
            AddToPlaylistHelper hideFormTarget = albumViewModel.getAddToPlaylist();
            boolean hideFormChanged = composer.h(hideFormTarget);
            Object hideForm = composer.P();
            if (hideFormChanged || hideForm == emptyMarker) {
               hideForm = new f6(0, hideFormTarget, AddToPlaylistHelper.class, "hideCreatePlaylistForm", "hideCreatePlaylistForm()V", 0,
                       2);
               composer.l0(hideForm);
            }
            ez0 onHideCreateForm = (ez0)hideForm;
            boolean confirmCreateChanged = composer.h(albumViewModel);
            Object confirmCreate = composer.P();
            if (confirmCreateChanged || confirmCreate == emptyMarker) {
               confirmCreate = new x(1, albumViewModel, AlbumDetailViewModel.class, "confirmCreatePlaylist",
                       "confirmCreatePlaylist(Ljava/lang/String;)V", 0, 2);
               composer.l0(confirmCreate);
            }
            zc1.a(playlists, isPlaylistsLoading, playlistMessage, isCreateFormVisible, onDismiss, onConfirmAdd, onShowCreateForm,
                    onHideCreateForm, (gz0)confirmCreate, composer, 0);
         } else {
            composer.a0(-1154900820);
         }

         composer.p(false);
         String message = (String)actionMessage.getValue();
         // The bitwise OR runs both checks, so each one records its argument even when the first
         // already reports a change.
         boolean messageChanged = composer.f(actionMessage) | composer.h(albumViewModel);
         Object onMessageShown = composer.P();
         if (messageChanged || onMessageShown == emptyMarker) {
            onMessageShown = new w(albumViewModel, actionMessage, null, 2);
            composer.l0(onMessageShown);
         }
         zc1.g(composer, (uz0)onMessageShown, message);
         UiState state = (UiState)albumState.getValue();
         // Each state branch opens its own keyed group and closes it before the restart scope is
         // stored.
         if (state instanceof UiState.Loading) {
            composer.a0(-1150573282);
            gx3.e("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0622\u0644\u0628\u0648\u0645\u2026",
                    null, composer, 6);
            composer.p(false);
         } else if (state instanceof UiState.Error) {
            composer.a0(-1150463387);
            String errorMessage = ((UiState.Error)state).getMessage();
            boolean retryChanged = composer.h(albumViewModel);
            Object retry = composer.P();
            if (retryChanged || retry == emptyMarker) {
               retry = new f6(0, albumViewModel, AlbumDetailViewModel.class, "retry", "retry()V", 0, 3);
               composer.l0(retry);
            }
            ez0 onRetry = (ez0)retry;
            boolean backChanged = composer.h(navigation);
            Object onBack = composer.P();
            if (backChanged || onBack == emptyMarker) {
               // The integer passed to w5 (0 here, 1 in the success branch) separates the two back
               // callbacks built on navigation.
               onBack = new w5(navigation, 0);
               composer.l0(onBack);
            }
            gx3.d(errorMessage, onRetry, (ez0)onBack, null, composer, 0);
            composer.p(false);
         } else {
            // Any state other than Loading, Error or Success goes to c.d() and returns before the restart
            // scope is set.
            if (!(state instanceof UiState.Success)) {
               composer.a0(-868392202);
               composer.p(false);
               c.d();
               return;
            }
            composer.a0(-1149971231);
            AlbumDetail details = (AlbumDetail)((UiState.Success)state).getData();
            AlbumDetailData album = details.getAlbum();
            String title = album.title;
            boolean backChanged = composer.h(navigation);
            Object onBack = composer.P();
            if (backChanged || onBack == emptyMarker) {
               onBack = new w5(navigation, 1);
               composer.l0(onBack);
            }
            // The content lambda captures the album details, the view model, navigation and the
            // state holders for messages, login, like state and related albums; 24576 and 12 are
            // the flag values passed to xv3.e.
            xv3.e(title, (ez0)onBack, null, false, jf2.J(1689395374, new c6(details, albumViewModel, navigation, album, actionMessage,
                    isLoggedIn, isTogglingLike, isLiked, likesCount, relatedAlbumsState), composer), composer, 24576, 12);
            composer.p(false);
         }
      } else {
         composer.V();
         albumViewModel = viewModel;
         authModel = authViewModel;
      }

      ex2 scope = composer.t();
      if (scope != null) {
         // The restart object receives the resolved view models, not the parameters, so a restart
         // reuses those instances.
         scope.d = new d6(changed, 0, navigation, albumViewModel, authModel);
      }
   }

   /**
    * With fewer than two nodes this returns true. Otherwise it builds one absolute (dx, dy) offset
    * for each pair of neighbours, combines all offsets with de2.e, and returns true only when the
    * y half of the result is below the x half; a NaN in either half gives false.
    */
   public static final boolean hasConsistentSpacing(ArrayList nodes) {
      if (nodes.size() >= 2) {
         List deltas;
         if (nodes.size() <= 1) {
            deltas = fo0.i;
         } else {
            ArrayList offsets = new ArrayList<>();
            Object previous = nodes.get(0);
            int lastIndex = nodes.size() - 1;
            int index = 0;
            while (index < lastIndex) {
               index++;
               Object next = nodes.get(index);
               ta3 node = (ta3)next;
               ta3 previousNode = (ta3)previous;
               // Positions are packed longs from g().b(), with x as a float in the high 32 bits
               // and y in the low 32 bits.
               float dx = Math.abs(Float.intBitsToFloat((int)(previousNode.g().b() >> 32))
                       - Float.intBitsToFloat((int)(node.g().b() >> 32)));
               float dy = Math.abs(Float.intBitsToFloat((int)(previousNode.g().b() & 0xffffffffL))
                       - Float.intBitsToFloat((int)(node.g().b() & 0xffffffffL)));
               // Packs the absolute differences the same way, dx high and dy low, so de2 values
               // can be combined as pairs.
               long packed = (long)Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
               offsets.add(new de2(packed));
               previous = next;
            }
            deltas = offsets;
         }

         long total;
         // A single offset is used as it is; two or more are folded from left to right, starting
         // at the first.
         if (deltas.size() == 1) {
            total = ((de2)px.R0(deltas)).a;
         } else {
            if (deltas.isEmpty()) {
               ex1.c("Empty collection can't be reduced.");
            }
            Object accumulator = px.R0(deltas);
            int last = deltas.size() - 1;
            if (1 <= last) {
               int position = 1;
               while (true) {
                  long delta = ((de2)deltas.get(position)).a;
                  long sum = de2.e(((de2)accumulator).a, delta);
                  accumulator = new de2(sum);
                  if (position == last) {
                     break;
                  }
                  position++;
               }
            }
            total = ((de2)accumulator).a;
         }

         float totalX = Float.intBitsToFloat((int)(total >> 32));
         if (!(Float.intBitsToFloat((int)(0xffffffffL & total)) < totalX)) {
            return false;
         }
      }
      return true;
   }

   /**
    * Gives -1, 0 or 1 from comparisons rather than subtraction, so extreme values such as
    * Integer.MIN_VALUE against 1 still yield -1.
    */
   public static int compareInts(int a, int b) {
      if (a < b) {
         return -1;
      }
      if (a == b) {
         return 0;
      }
      return 1;
   }

   /**
    * Long counterpart of compareInts with the same -1, 0, 1 results.
    */
   public static int compareLongs(long a, long b) {
      if (a < b) {
         return -1;
      }
      if (a == b) {
         return 0;
      }
      return 1;
   }

   /**
    * Linear search that returns the first item whose n() value equals parent under areEqual, or
    * null when none does.
    */
   public static ff firstMatching(sf items, ky0 parent) {
      Iterator iterator = items.iterator();
      while (iterator.hasNext()) {
         Object item = iterator.next();
         if (areEqual(((ff)item).n(), parent)) {
            return (ff)item;
         }
      }
      return null;
   }

   /**
    * True when items.f(parent) finds something; the search itself is done by f.
    */
   public static boolean containsMatching(sf items, ky0 parent) {
      return items.f(parent) != null;
   }

   /**
    * Turns an L* value into an ARGB int for a colour with no a* or b* component: below 1 it
    * returns opaque black (0xFF000000), above 99 opaque white (-1); in between it passes XYZ
    * scaled by whitePointD65 to jy.a.
    */
   public static int labToArgb(float l) {
      if (l < 1.0F) {
         return -16777216;
      } else if (l > 99.0F) {
         return -1;
      } else {
         float fy = (l + 16.0F) / 116.0F;
         // For example L* 60 gives fy = 76/116 = 0.6552, and all three ratios equal its cube
         // 0.2812; L* 5 takes the linear branch, 5/903.2963 = 0.0055.
         float yr = l > 8.0F ? fy * fy * fy : l / 903.2963F;
         float fyCube = fy * fy * fy;
         boolean aboveEpsilon = fyCube > 0.008856452F;
         // Because a* and b* are zero, fx and fz equal fy, so X and Z use the same cube or linear
         // value as Y; in the linear case (fy*116-16) is just L*.
         float xr = aboveEpsilon ? fyCube : (fy * 116.0F - 16.0F) / 903.2963F;
         float zr = !aboveEpsilon ? (fy * 116.0F - 16.0F) / 903.2963F : fyCube;
         float[] whitePoint = whitePointD65;
         return jy.a(xr * whitePoint[0], yr * whitePoint[1], zr * whitePoint[2]);
      }
   }

   // Builds a full-access Lookup so the method can be called through unreflectSpecial.
   public static Object invokeDefaultMethod(Method method, Class declaringClass, Object target, Object[] args) throws IllegalAccessException,
           InstantiationException, NoSuchMethodException, InvocationTargetException {
      // Any exception from the lookup or the call, including the target's own, is thrown on
      // unwrapped by rethrowUnchecked.
      try {
         Constructor constructor = lookupConstructor;
         if (constructor == null) {
            Class[] parameterTypes = {Class.class, int.class};
            constructor = MethodHandles.Lookup.class.getDeclaredConstructor(parameterTypes);
            constructor.setAccessible(true);
            lookupConstructor = constructor;
         }
         // Mode -1 sets every access bit; unreflectSpecial with declaringClass as caller runs that
         // class's own method body on target, without dispatching to an override.
         return ((MethodHandles.Lookup)constructor.newInstance(declaringClass, -1)).unreflectSpecial(method, declaringClass).bindTo(target)
                 .invokeWithArguments(args);
      } catch (Throwable throwable) {
         throw rethrowUnchecked(throwable);
      }
   }

   /**
    * The type parameter is erased at run time, so the cast does nothing and the original throwable
    * is thrown unchanged without being declared; the RuntimeException return type only lets
    * callers write throw rethrowUnchecked(...), and the method never returns.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }

   /**
    * Returns validator.b() as the error text when validator.a(data) fails, and null when the data
    * passes.
    */
   public static String getErrorIfNotValid(zu validator, eg1 data) {
      if (!validator.a(data)) {
         return validator.b();
      }
      return null;
   }

   public static final v22 createSyncState(ms1 client, jo scope, zg2 sendUpdate) {
      return new is1(client, scope, sendUpdate);
   }
}
