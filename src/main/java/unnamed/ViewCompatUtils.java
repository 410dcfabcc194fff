/*
 * Offers static helpers that choose between a platform call and an older fallback by
 * Build.VERSION.SDK_INT. They read a view's accessibility delegate, perform haptic feedback with
 * constants mapped down to what the running release accepts, set an accessibility delegate, and
 * install a window insets animation callback. The delegate reader keeps a cached reflected field
 * and a failure flag in static state shared by all callers.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import app.evdaza.R;

import java.lang.reflect.Field;
import java.util.WeakHashMap;

public abstract class ViewCompatUtils {
    public static Field accessibilityDelegateField;
    /**
     * Once set, reflection is never tried again, and pre-29 lookups return null.
     */
    public static boolean accessibilityDelegateCheckFailed;

    static {
        new WeakHashMap<>();
    }

    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        if (Build.VERSION.SDK_INT >= 29) {
            return AccessibilityDelegateApi29.getAccessibilityDelegate(view);
        }
        boolean checkFailed = accessibilityDelegateCheckFailed;
        if (!checkFailed) {
            // Older platforms only expose the delegate through a private field
            try {
                if (accessibilityDelegateField == null) {
                    Field declaredField = View.class.getDeclaredField("mAccessibilityDelegate");
                    accessibilityDelegateField = declaredField;
                    declaredField.setAccessible(true);
                }
                Object obj = accessibilityDelegateField.get(view);
                // A null or non-delegate field value gives null.
                if (obj instanceof View.AccessibilityDelegate) {
                    return (View.AccessibilityDelegate) obj;
                }
                return null;
            } catch (Throwable ignored) {
                // Any failure, such as a missing field or blocked access, is remembered, so later
                // calls skip straight to null.
                accessibilityDelegateCheckFailed = true;
            }
        }
        return null;
    }

    // Maps newer feedback constants to ones the running platform supports; -1 means no feedback
    public static void performHapticFeedbackCompat(int viewFeedbackConstant, View view) {
        int feedbackConstant;
        if (viewFeedbackConstant != -1) {
            int sdkInt = Build.VERSION.SDK_INT;
            // Both mapping steps can apply: below 34 a constant is mapped down first, and below 30
            // the result is mapped again. For example, 23 on API 28 becomes 6, which the second
            // switch leaves as 6.
            if (sdkInt < 34) {
                switch (viewFeedbackConstant) {
                    case 21:
                    case 23:
                    case 26:
                        viewFeedbackConstant = 6;
                        break;
                    case 22:
                    case 24:
                    case 27:
                        viewFeedbackConstant = 4;
                        break;
                    case 25:
                        viewFeedbackConstant = 0;
                        break;
                    default:
                        break;
                }
            }
            if (sdkInt < 30) {
                switch (viewFeedbackConstant) {
                    case 12:
                    case 16:
                        feedbackConstant = 1;
                        break;
                    case 13:
                        feedbackConstant = 6;
                        break;
                    case 17:
                        feedbackConstant = 0;
                        break;
                    default:
                        feedbackConstant = viewFeedbackConstant;
                        break;
                }
            } else {
                feedbackConstant = viewFeedbackConstant;
            }
            // Below 27, values 7, 8 and 9 are dropped; on API 25, 12 becomes 1 and is performed.
            if (sdkInt < 27 && (feedbackConstant == 7 || feedbackConstant == 8 || feedbackConstant == 9)) {
                feedbackConstant = -1;
            }
        } else {
            feedbackConstant = -1;
        }
        if (feedbackConstant == -1) {
            return;
        }
        view.performHapticFeedback(feedbackConstant);
    }

    public static void setAccessibilityDelegateCompat(View view, AccessibilityDelegateHolder delegate) {
        // Clearing the delegate while a BridgedAccessibilityDelegate is installed swaps in a fresh
        // holder's delegate instead of null.
        if (delegate == null && (getAccessibilityDelegate(view) instanceof BridgedAccessibilityDelegate)) {
            delegate = new AccessibilityDelegateHolder();
        }
        // 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO and 1 is YES, so a view left on auto is marked
        // important, while other settings are kept.
        if (view.getImportantForAccessibility() == 0) {
            view.setImportantForAccessibility(1);
        }
        view.setAccessibilityDelegate(delegate == null ? null : delegate.delegate);
    }

    public static void setWindowInsetsAnimationCallbackCompat(View view, InsetsAnimationCallback callback) {
        // From API 30 the platform takes the callback through an adapter; passing null removes it.
        if (Build.VERSION.SDK_INT >= 30) {
            view.setWindowInsetsAnimationCallback(callback != null ? new PlatformInsetsAnimationCallback(callback) : null);
            return;
        }
        PathInterpolator pathInterpolator = InsetsAnimationLegacy.interpolator;
        LegacyInsetsAnimationListener callbackCompat = callback != null ? new LegacyInsetsAnimationListener(view, callback) : null;
        // Below 30 the listener is kept in a view tag, so a later call with null replaces it
        // there.
        view.setTag(R.id.tag_window_insets_animation_callback, callbackCompat);
        if (callbackCompat != null) {
            // The listener becomes the view's insets listener only when neither of the two other
            // tags is set; otherwise it stays only in the tag.
            if (view.getTag(R.id.tag_compat_insets_dispatch) == null && view.getTag(R.id.tag_on_apply_window_listener) == null) {
                view.setOnApplyWindowInsetsListener(callbackCompat);
                return;
            }
            return;
        }
        // On clearing, the insets listener is removed only under the same condition, so a listener
        // set while one of those tags was present is left in place.
        if (view.getTag(R.id.tag_compat_insets_dispatch) == null && view.getTag(R.id.tag_on_apply_window_listener) == null) {
            view.setOnApplyWindowInsetsListener(null);
        }
    }
}
