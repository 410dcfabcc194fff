/*
 * Turns the launching intent and each new intent into a navigation target and stores it in an
 * observable state. The activity hosts a ComposeHostView whose content lambda holds this activity.
 * Dependency injection hangs off a lazily created ActivityComponentManager, whose saved-state
 * holders are set up right after super.onCreate and cleared in onDestroy. parseIntent is static
 * and keeps no state, so onCreate and onNewIntent share the same routing rules. The most recent
 * intent always overwrites the stored target, even when it yields null.
 */
package app.evdaza;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.List;

import unnamed.ActivityComponentManager;
import unnamed.ActivityLayouts;
import unnamed.BooleanState;
import unnamed.ComposableContent;
import unnamed.ComposeHelpersKt;
import unnamed.ComposeHostView;
import unnamed.ContextAvailableListener;
import unnamed.ContextHelper;
import unnamed.DeepLinkTarget;
import unnamed.LifecycleOwnerLookup;
import unnamed.MainContentLambda;
import unnamed.NavTarget;
import unnamed.NotificationTarget;
import unnamed.SearchTarget;
import unnamed.TvPlaybackController;
import unnamed.VideoPlaybackSession;
import unnamed.ViewModelStoreOwnerLookup;
import unnamed.ViewTreeOwners;
import unnamed.b00;
import unnamed.oj3;
import unnamed.yb1;

public final class MainActivity extends b00 implements GeneratedComponentManagerHolder {

    /**
     * Written once under componentManagerLock. It is volatile so the unlocked null check in
     * componentManager sees a fully published instance.
     */
    public volatile ActivityComponentManager activityComponentManager;

    /**
     * Assigned by MainActivity_MembersInjector.injectPlaybackController; null until injection
     * runs.
     */
    public TvPlaybackController playbackController;

    /**
     * Assigned by MainActivity_MembersInjector.injectVideoPlaybackSession; null until injection
     * runs.
     */
    public VideoPlaybackSession videoPlaybackSession;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Holds the latest NavTarget from parseIntent, or null. It starts empty in the constructor and
     * is overwritten in onCreate and onNewIntent.
     */
    public final BooleanState intentState;

    public MainActivity() {
        ContextAvailableListener contextAvailableListener = new ContextAvailableListener(this);
        ContextHelper contextHelper = this.j;
        b00 context = contextHelper.context;
        // If the helper already holds a context, the listener is notified immediately. It is still
        // added to the listener list afterwards.
        if (context != null) {
            contextAvailableListener.onContextAvailable(context);
        }
        contextHelper.listeners.add(contextAvailableListener);
        this.intentState = ViewTreeOwners.createState(null);
    }

    /**
     * Maps an intent to a target, checked in this order: notification content id, search query,
     * evdaza deep link. Returns null for a null intent or when nothing matches.
     */
    public static NavTarget parseIntent(Intent intent) {
        DeepLinkTarget deepLinkTarget = null;
        if (intent != null) {
            // The notification route is taken only when the flag is true and content_id survives
            // the oj3.i0 check. Otherwise, checking falls through to the intent action.
            if (intent.getBooleanExtra("from_notification", false)) {
                String stringExtra = intent.getStringExtra("content_id");
                if (stringExtra != null) {
                    // An id for which oj3.i0 returns true is dropped, and the intent is then
                    // routed by its action like any other.
                    if (oj3.i0(stringExtra)) {
                        stringExtra = null;
                    }
                    if (stringExtra != null) {
                        return new NotificationTarget(stringExtra);
                    }
                }
            }
            String action = intent.getAction();
            if (action != null) {
                // The hash codes only pick a branch. Each branch still compares the full action
                // string with equals, so a hash collision cannot route an unrelated action.
                int iHashCode = action.hashCode();
                if (iHashCode != -1173171990) {
                    if (iHashCode == 2068413101 && action.equals("android.intent.action.SEARCH")) {
                        // The query extra takes precedence; user_query is read only when query is
                        // absent.
                        String stringExtra = intent.getStringExtra("query");
                        if (stringExtra == null) {
                            stringExtra = intent.getStringExtra("user_query");
                        }
                        if (stringExtra != null) {
                            // The text passes through oj3.A0 and toString before the oj3.i0 check.
                            // Text rejected by i0 yields no target, and the method ends with null.
                            String strTrimText = oj3.A0(stringExtra).toString();
                            if (strTrimText != null) {
                                if (oj3.i0(strTrimText)) {
                                    strTrimText = null;
                                }
                                if (strTrimText != null) {
                                    return new SearchTarget(strTrimText);
                                }
                            }
                        }
                    }
                } else if (action.equals("android.intent.action.VIEW")) {
                    Uri data = intent.getData();
                    if (data != null) {
                        String obj;
                        // Only the evdaza scheme yields a deep link; other schemes end with
                        // null.
                        if (ComposeHelpersKt.areEqual(data.getScheme(), "evdaza")) {
                            List<String> pathSegments = data.getPathSegments();
                            if (pathSegments.size() >= 2 && ComposeHelpersKt.areEqual(pathSegments.get(0), "content")) {
                                obj = pathSegments.get(1);
                            } else if (pathSegments.size() == 1) {
                                obj = pathSegments.get(0);
                            } else {
                                obj = null;
                            }
                            // A segment for which oj3.i0 returns true is discarded the same way as
                            // a missing one.
                            if (obj == null || oj3.i0(obj)) {
                                obj = null;
                            }
                        } else {
                            obj = null;
                        }
                        if (obj != null) {
                            deepLinkTarget = new DeepLinkTarget(obj);
                        }
                    }
                }
            }
        }
        // Null unless the VIEW branch built a DeepLinkTarget; notification and search targets
        // return earlier.
        return deepLinkTarget;
    }

    @Override
    public final ViewModelProvider.Factory c() {
        // Returns the library's activity factory. It builds injected view models and hands other
        // requests to the delegate factory given as the second argument.
        return DefaultViewModelFactories.getActivityFactory(this, z.getValue());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check avoids locking on every call. The second check stops two threads that
        // both saw null from each creating a manager.
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    public final void createAndInitHolders(Bundle savedInstanceState) {
        // The superclass onCreate runs before the saved-state holders are initialised. onCreate
        // calls this before any window or content setup.
        super.onCreate(savedInstanceState);
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        createAndInitHolders(savedInstanceState);
        // Forces left-to-right layout for the whole window, whatever the device locale.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        yb1.L(getWindow(), false);
        NavTarget navTargetParseIntent = parseIntent(getIntent());
        // The launching intent is parsed here. Later intents arrive through onNewIntent and
        // replace this value.
        this.intentState.setValue(navTargetParseIntent);
        MainContentLambda mainContentLambda = new MainContentLambda(this, 0);
        // One content object is built per onCreate and set on either the reused host view or a new
        // one.
        ComposableContent content = new ComposableContent(-571071946, true, mainContentLambda);
        ViewGroup.LayoutParams layoutParams = ActivityLayouts.defaultLayoutParams;
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingView;
        if (childAt instanceof ComposeHostView) {
            existingView = (ComposeHostView) childAt;
        } else {
            existingView = null;
        }
        // When the content frame's first child is already a ComposeHostView, it is reused with the
        // new content. The early return skips the owner tags and setContentView.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        ComposeHostView composeView = new ComposeHostView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View decorView = getWindow().getDecorView();
        // Register this activity as the view tree owners unless some are already set.
        if (LifecycleOwnerLookup.find(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelStoreOwnerLookup.find(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeOwners.findSavedStateRegistryOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        // Called only after the owner tags are on the decor view, so they are already in place
        // when the host view joins the hierarchy.
        setContentView(composeView, layoutParams);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the holders after the superclass teardown, mirroring their set-up after
        // super.onCreate.
        componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the launching one.
        setIntent(intent);
        NavTarget navTargetParseIntent = parseIntent(intent);
        // A null result also overwrites the previous target, so an unrecognised intent clears any
        // pending one.
        this.intentState.setValue(navTargetParseIntent);
    }
}
