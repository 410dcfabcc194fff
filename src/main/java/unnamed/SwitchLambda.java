/*
 * Dispatches one callback object to one of twenty-nine numbered bodies plus a default. In each
 * body, first and second are the two values captured at construction and obj is the value passed
 * to invoke. The bodies remove entries when work ends, navigate to content screens, draw outlines
 * and rectangles, write rows to the content_items table, resolve typefaces through a weight search
 * and a cache, open external links with an intent, measure grid lines, set navigation options and
 * move a lifecycle observer to a new owner. Several effect-style bodies register something and
 * then return a DeferredLambda over the same two values with its own id. The shared state lives
 * only in the captured objects, so whoever builds an instance must pair each id with first and
 * second of the types that branch casts to.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;

import app.evdaza.data.local.entity.ContentItemEntity;
import app.evdaza.ui.screens.viewmodel.HomeViewModel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

// Runs one of several lambda bodies, selected by id, over two captured values.
public final class SwitchLambda implements Callback1 {
    /**
     * Picks the branch of invoke. Any value other than 0 to 28 falls to the default branch, which
     * casts first to ResultSink and second to ResultListener.
     */
    public final int id;
    /**
     * The type depends on id and is checked only by the cast inside the chosen branch, so a wrong
     * pairing fails with ClassCastException when invoke runs, not at construction.
     */
    public final Object first;
    /**
     * Like first, cast per branch. In the default branch it may be null, and that case is checked.
     */
    public final Object second;

    /**
     * Stores the values without any validation. The id comes last here, so callers must not
     * confuse the argument order with the field order.
     */
    public SwitchLambda(Object first, Object second, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Most branches return Unit.INSTANCE, but others return a DeferredLambda, a
     * RestorableRegistry, a DisposeAction, a list of pairs, a measured item or a font resolution
     * object. A caller must know which id it built to use the result.
     */
    @Override
    public final Object invoke(Object obj) {
        // Only the navigation-options branch uses this variable. It returns it directly, so the
        // value is still null if that branch leaves before the assignment near its end.
        Unit result = null;
        switch (this.id) {
            case 0:
                EntryRegistry dataSourceHolder = (EntryRegistry) this.first;
                Entry entry = (Entry) this.second;
                // The Throwable argument is cast but never read. The branch only drops the
                // captured entry from the registry.
                Throwable th0 = (Throwable) obj;
                dataSourceHolder.remove(entry);
                return Unit.INSTANCE;
            case 1:
                NavigationCallback navigationCallback = (NavigationCallback) this.first;
                StateHolder state2 = (StateHolder) this.second;
                String str = (String) obj;
                // The chosen string is stored into the state before navigating. The list screen
                // opens with the fixed key "singles", a title made of a fixed prefix joined to the
                // same string, and the string itself as a further argument.
                state2.setValue(str);
                NavigationActions.openContentList(navigationCallback, "singles", "\u062a\u06a9\u200c\u0622\u0647\u0646\u06af\u200c\u0647\u0627\u06cc ".concat(str), str, null, 8);
                return Unit.INSTANCE;
            case 2:
                TaskHolder taskHolder = (TaskHolder) this.first;
                SuspendableNode node = (SuspendableNode) this.second;
                PlaybackSnapshot playbackSnapshot = (PlaybackSnapshot) obj;
                Unit unit = Unit.INSTANCE;
                // Any stored disposable is disposed and then the field is cleared, so a later run
                // of this branch finds null and does not dispose the same object again.
                Disposable disposable = taskHolder.disposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                taskHolder.disposable = null;
                // The pending job is completed with Unit and then dropped, so the node keeps no
                // handle to an already completed job. The PlaybackSnapshot argument is not
                // consulted.
                JobHolder handler = node.job;
                if (handler != null) {
                    handler.complete(unit);
                }
                node.job = null;
                return unit;
            case 3:
                EffectRegistry effectRegistry = (EffectRegistry) this.first;
                TrackedItem trackedItem = (TrackedItem) this.second;
                EffectScope effectScope = (EffectScope) obj;
                // Registers the item right away, then returns a DeferredLambda with id 2 over the
                // same registry and item as the effect's result.
                effectRegistry.register(trackedItem);
                return new DeferredLambda(effectRegistry, trackedItem, 2);
            case 4:
                ShapeOutline shapeOutline = (ShapeOutline) this.first;
                PaintBrush brush = (PaintBrush) this.second;
                DrawingScope drawingScope = (DrawingScope) obj;
                // The node's own content is drawn first and the outline second, with the captured
                // brush. Reversing the order would let the content paint over the outline.
                drawingScope.drawContent();
                DrawHelpers.drawOutline(drawingScope, shapeOutline, brush, 0.0f, null, 60);
                return Unit.INSTANCE;
            case 5:
                OutlineHolder outlineHolder = (OutlineHolder) this.first;
                PaintBrush brush2 = (PaintBrush) this.second;
                DrawingScope drawingScope2 = (DrawingScope) obj;
                drawingScope2.drawContent();
                // Same order as branch 4, but the outline is read from the holder at draw time, so
                // a replaced outline is drawn without building a new lambda.
                DrawHelpers.drawOutline(drawingScope2, outlineHolder.outline, brush2, 0.0f, null, 60);
                return Unit.INSTANCE;
            case 6:
                RequestQueue jobHolder = (RequestQueue) this.first;
                CancellableContinuation registration = (CancellableContinuation) this.second;
                Throwable th = (Throwable) obj;
                // Removes the captured continuation from the queue's waiting collection. The
                // Throwable argument is ignored.
                jobHolder.waiting.remove(registration);
                return Unit.INSTANCE;
            case 7:
                BindingHost bindingHost = (BindingHost) this.first;
                BoundItem item = (BoundItem) this.second;
                EffectScope effectScope7 = (EffectScope) obj;
                // This branch registers nothing itself. The returned DeferredLambda with id 3
                // carries the host and the item.
                return new DeferredLambda(bindingHost, item, 3);
            case 8:
                DatabaseHolder abstractDatabase = (DatabaseHolder) this.first;
                ContentItemEntity contentItemEntity = (ContentItemEntity) this.second;
                ScopedOpener connection = (ScopedOpener) obj;
                InsertBinder insertBinder = abstractDatabase.insertAdapter;
                // INSERT OR REPLACE across all thirteen columns, so a row that conflicts on a
                // unique key is overwritten instead of making the insert fail.
                Bindable statement = connection.prepare("INSERT OR REPLACE INTO `content_items` (`id`,`title`,`titleEn`,`subtitle`,`year`,`durationSeconds`,`cardImageUrl`,`backdropImageUrl`,`type`,`genres`,`rating`,`isPremium`,`description`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
                try {
                    // The binder fills the thirteen placeholders from the entity, and step runs
                    // the statement once.
                    insertBinder.insert(statement, contentItemEntity);
                    statement.step();
                } catch (Throwable th2) {
                    // The failure is rethrown unchanged. The finally block first closes the
                    // statement and passes the original throwable to closeFinally, so the
                    // statement is closed on the error path too.
                    try {
                        throw th2;
                    } finally {
                        ListFactory.closeFinally(statement, th2);
                    }
                }
                // Reached only when the try block finished without throwing. The statement is
                // closed with no pending error.
                ListFactory.closeFinally(statement, null);
                return Unit.INSTANCE;
            case 9:
                DatabaseHolder abstractDatabase2 = (DatabaseHolder) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                ScopedOpener connection2 = (ScopedOpener) obj;
                InsertBinder insertBinder2 = abstractDatabase2.insertAdapter;
                Bindable statement2 = connection2.prepare("INSERT OR REPLACE INTO `content_items` (`id`,`title`,`titleEn`,`subtitle`,`year`,`durationSeconds`,`cardImageUrl`,`backdropImageUrl`,`type`,`genres`,`rating`,`isPremium`,`description`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
                try {
                    // One prepared statement serves the whole list. After each row, reset returns
                    // it to its start so the next entity can be bound and stepped. Null elements
                    // are skipped, so a list of three with one null writes two rows, and an empty
                    // list prepares and closes the statement without writing.
                    for (Object entity : arrayList) {
                        if (entity != null) {
                            insertBinder2.insert(statement2, entity);
                            statement2.step();
                            statement2.reset();
                        }
                    }
                } catch (Throwable th3) {
                    try {
                        throw th3;
                    } finally {
                        ListFactory.closeFinally(statement2, th3);
                    }
                }
                ListFactory.closeFinally(statement2, null);
                return Unit.INSTANCE;
            case 10:
                HighlightNode highlightNode = (HighlightNode) this.first;
                PaintBrush brush3 = (PaintBrush) this.second;
                DrawingScope drawingScope3 = (DrawingScope) obj;
                drawingScope3.drawContent();
                // The rectangle is drawn over the content only while either state is true. Because
                // of short-circuit evaluation, secondaryState is not read when primaryState is
                // already true.
                if (((Boolean) highlightNode.primaryState.getValue()).booleanValue() || ((Boolean) highlightNode.secondaryState.getValue()).booleanValue()) {
                    DrawHelpers.drawRect(drawingScope3, brush3, 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            case 11:
                EntryRegistry dataSourceHolder2 = (EntryRegistry) this.first;
                Subscription subscription = (Subscription) this.second;
                Throwable th4 = (Throwable) obj;
                // Same as branch 0, but for a Subscription. The Throwable argument is not read.
                dataSourceHolder2.remove(subscription);
                return Unit.INSTANCE;
            case 12: {
                FontResolver fontResolver = (FontResolver) this.first;
                FontRequest request = (FontRequest) this.second;
                Callback1 onAsyncLoaded = (Callback1) obj;
                // Takes the cache, loader and fallback from the resolver. Only a
                // TypefaceListFamily goes through matching and caching. Any other family leaves
                // resolved null, so the platform path below handles it.
                FontCache fontCache = fontResolver.cache;
                FontLoader loader = fontResolver.loader;
                FallbackFunction fallback = fontResolver.fallback;
                TypefaceFamily family = request.family;
                Object resolved;
                if (!(family instanceof TypefaceListFamily)) {
                    resolved = null;
                } else {
                    // Pick the fonts whose weight best matches the requested one.
                    List fonts = ((TypefaceListFamily) family).fonts;
                    TypefaceWeight weight = request.weight;
                    int style = request.style;
                    // The first pass keeps fonts whose weight equals the requested one, and only
                    // when style is 0. When style is not 0, or no weight is equal, the list stays
                    // empty and the nearest-weight search below runs.
                    ArrayList matches = new ArrayList<>(fonts.size());
                    for (int n = 0; n < fonts.size(); n++) {
                        Object font = fonts.get(n);
                        if (CoreChecks.areEqual(((FontEntry) font).weight, weight) && style == 0) {
                            matches.add(font);
                        }
                    }
                    if (matches.isEmpty()) {
                        ArrayList styleMatches = new ArrayList<>(fonts.size());
                        for (int n = 0; n < fonts.size(); n++) {
                            Object font = fonts.get(n);
                            if (style == 0) {
                                styleMatches.add(font);
                            }
                        }
                        // When the filtered list is empty, the unfiltered fonts stay in use for
                        // the weight search.
                        if (!styleMatches.isEmpty()) {
                            fonts = styleMatches;
                        }
                        // The requested weight's position relative to NORMAL and MEDIUM picks one
                        // of three searches. Lighter than NORMAL prefers the closest lighter font.
                        // Heavier than MEDIUM prefers the closest heavier font. Weights from
                        // NORMAL through MEDIUM look first at fonts no heavier than MEDIUM and
                        // only then at fonts from MEDIUM upward.
                        int comparison = weight.compareTo(TypefaceWeight.NORMAL);
                        int target = weight.value;
                        if (comparison < 0) {
                            TypefaceWeight lower = null;
                            TypefaceWeight higher = null;
                            // One scan tracks lower as the heaviest weight below the target and
                            // higher as the lightest weight above it. A weight equal to the target
                            // sets both and stops the scan. For a target of 400 and weights 100,
                            // 300 and 500, lower ends at 300 and higher at 500.
                            for (int n = 0; n < fonts.size(); n++) {
                                TypefaceWeight candidate = ((FontEntry) fonts.get(n)).weight;
                                int candidateValue = candidate.value;
                                if (CoreChecks.compare(candidateValue, target) < 0) {
                                    if (lower == null || CoreChecks.compare(candidateValue, lower.value) > 0) {
                                        lower = candidate;
                                    }
                                } else {
                                    if (CoreChecks.compare(candidateValue, target) <= 0) {
                                        lower = candidate;
                                        higher = lower;
                                        break;
                                    }
                                    if (higher == null || CoreChecks.compare(candidateValue, higher.value) < 0) {
                                        higher = candidate;
                                    }
                                }
                            }
                            // The lighter-request search prefers the lower neighbour and uses
                            // higher only when nothing lighter exists. In the example above, the
                            // 300 fonts would be kept.
                            if (lower == null) {
                                lower = higher;
                            }
                            // Every font with the chosen weight is kept, not just the first, so
                            // several entries sharing that weight all stay candidates.
                            matches = new ArrayList<>(fonts.size());
                            for (int n = 0; n < fonts.size(); n++) {
                                Object font = fonts.get(n);
                                if (CoreChecks.areEqual(((FontEntry) font).weight, lower)) {
                                    matches.add(font);
                                }
                            }
                        } else {
                            TypefaceWeight medium = TypefaceWeight.MEDIUM;
                            if (weight.compareTo(medium) > 0) {
                                TypefaceWeight lower = null;
                                TypefaceWeight higher = null;
                                // The same scan, but after it the higher neighbour wins whenever
                                // one exists. For a target of 600 and weights 100, 300 and 500,
                                // nothing is at or above 600, so higher stays null and the 500
                                // fonts are kept.
                                for (int n = 0; n < fonts.size(); n++) {
                                    TypefaceWeight candidate = ((FontEntry) fonts.get(n)).weight;
                                    int candidateValue = candidate.value;
                                    if (CoreChecks.compare(candidateValue, target) < 0) {
                                        if (lower == null || CoreChecks.compare(candidateValue, lower.value) > 0) {
                                            lower = candidate;
                                        }
                                    } else {
                                        if (CoreChecks.compare(candidateValue, target) <= 0) {
                                            lower = candidate;
                                            higher = lower;
                                            break;
                                        }
                                        if (higher == null || CoreChecks.compare(candidateValue, higher.value) < 0) {
                                            higher = candidate;
                                        }
                                    }
                                }
                                if (higher != null) {
                                    lower = higher;
                                }
                                matches = new ArrayList<>(fonts.size());
                                for (int n = 0; n < fonts.size(); n++) {
                                    Object font = fonts.get(n);
                                    if (CoreChecks.areEqual(((FontEntry) font).weight, lower)) {
                                        matches.add(font);
                                    }
                                }
                            } else {
                                TypefaceWeight lower = null;
                                TypefaceWeight higher = null;
                                for (int n = 0; n < fonts.size(); n++) {
                                    TypefaceWeight candidate = ((FontEntry) fonts.get(n)).weight;
                                    // Fonts heavier than MEDIUM are skipped in this first scan.
                                    // Among the rest, the higher neighbour is again preferred and
                                    // the lower one is the fallback.
                                    if (CoreChecks.compare(candidate.value, medium.value) <= 0) {
                                        int candidateValue = candidate.value;
                                        if (CoreChecks.compare(candidateValue, target) < 0) {
                                            if (lower == null || CoreChecks.compare(candidateValue, lower.value) > 0) {
                                                lower = candidate;
                                            }
                                        } else {
                                            if (CoreChecks.compare(candidateValue, target) <= 0) {
                                                lower = candidate;
                                                higher = lower;
                                                break;
                                            }
                                            if (higher == null || CoreChecks.compare(candidateValue, higher.value) < 0) {
                                                higher = candidate;
                                            }
                                        }
                                    }
                                }
                                if (higher != null) {
                                    lower = higher;
                                }
                                matches = new ArrayList<>(fonts.size());
                                for (int n = 0; n < fonts.size(); n++) {
                                    Object font = fonts.get(n);
                                    if (CoreChecks.areEqual(((FontEntry) font).weight, lower)) {
                                        matches.add(font);
                                    }
                                }
                                // Runs only when the first scan chose no font at or below MEDIUM.
                                // A second scan then considers fonts at or above MEDIUM, again
                                // preferring the higher neighbour.
                                if (matches.isEmpty()) {
                                    TypefaceWeight bound = TypefaceWeight.MEDIUM;
                                    TypefaceWeight lower2 = null;
                                    TypefaceWeight higher2 = null;
                                    for (int n = 0; n < fonts.size(); n++) {
                                        TypefaceWeight candidate = ((FontEntry) fonts.get(n)).weight;
                                        if (bound == null || CoreChecks.compare(candidate.value, bound.value) >= 0) {
                                            int candidateValue = candidate.value;
                                            if (CoreChecks.compare(candidateValue, target) < 0) {
                                                if (lower2 == null || CoreChecks.compare(candidateValue, lower2.value) > 0) {
                                                    lower2 = candidate;
                                                }
                                            } else {
                                                if (CoreChecks.compare(candidateValue, target) <= 0) {
                                                    lower2 = candidate;
                                                    higher2 = lower2;
                                                    break;
                                                }
                                                if (higher2 == null || CoreChecks.compare(candidateValue, higher2.value) < 0) {
                                                    higher2 = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if (higher2 != null) {
                                        lower2 = higher2;
                                    }
                                    matches = new ArrayList<>(fonts.size());
                                    for (int n = 0; n < fonts.size(); n++) {
                                        Object font = fonts.get(n);
                                        if (CoreChecks.areEqual(((FontEntry) font).weight, lower2)) {
                                            matches.add(font);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    TypefaceCache store = fontCache.store;
                    Pair outcome;
                    // Only the first entry of matches is loaded and adjusted. With no match at
                    // all, the fallback typeface for the request is used directly.
                    if (matches.size() > 0) {
                        FontEntry fontEntry = (FontEntry) matches.get(0);
                        SyncLock lock = (SyncLock) store.lock;
                        Object typeface;
                        lookup: {
                            // The lock covers only the two cache reads. The load runs outside it,
                            // so a slow load does not hold up other lookups, and the store
                            // afterwards takes the lock again.
                            synchronized (lock) {
                                CacheKey key = new CacheKey(fontEntry);
                                // A hit in either the result cache or the miss cache ends the
                                // lookup. A miss-cache hit holds a null value, which goes straight
                                // to the fallback below without calling the loader again.
                                CacheValue cached = (CacheValue) ((LruStore) store.resultCache).get(key);
                                if (cached == null) {
                                    cached = (CacheValue) ((SimpleStore) store.missCache).get(key);
                                }
                                if (cached != null) {
                                    typeface = cached.value;
                                    break lookup;
                                }
                            }
                            try {
                                // If the loader throws, the fallback typeface for the request is
                                // used instead, and that result is what gets cached for this font.
                                typeface = loader.load(fontEntry);
                            } catch (Exception e) {
                                typeface = fallback.invoke(request);
                            }
                            CacheKey key = new CacheKey(fontEntry);
                            synchronized ((SyncLock) store.lock) {
                                // A null typeface is stored in the miss cache so later requests
                                // for the same font skip the loader. A non-null typeface is stored
                                // in the result cache.
                                if (typeface == null) {
                                    ((SimpleStore) store.missCache).put(key, new CacheValue(null));
                                } else {
                                    ((LruStore) store.resultCache).put(key, new CacheValue(typeface));
                                }
                            }
                        }
                        // A null from the cache or the loader is replaced by the fallback before
                        // the weight and style adjustment.
                        Object loaded = typeface == null ? fallback.invoke(request) : typeface;
                        Object adjusted = ListFactory.adjustTypeface(request.settings, loaded, fontEntry, request.weight, request.style);
                        outcome = new Pair(null, adjusted);
                    } else {
                        Object fallbackTypeface = fallback.invoke(request);
                        outcome = new Pair(null, fallbackTypeface);
                    }
                    // When the first element is non-null, the second becomes the initial typeface
                    // while AsyncFontLoad is launched in the cache's scope and reports through
                    // onAsyncLoaded. Otherwise the result is returned at once as an
                    // ImmediateResult.
                    List pending = (List) outcome.getFirst();
                    Object initial = outcome.getSecond();
                    if (pending == null) {
                        resolved = new ImmediateResult(initial, true);
                    } else {
                        TypefaceCache asyncStore = fontCache.store;
                        AsyncFontLoad asyncLoad = new AsyncFontLoad(pending, initial, request, asyncStore, onAsyncLoaded, loader);
                        ListFactory.launch(fontCache.scope, null, new LaunchBlock(7, null, asyncLoad), 1);
                        resolved = new AsyncResult(asyncLoad);
                    }
                }
                // Handles families other than TypefaceListFamily. A null or default family becomes
                // a platform typeface built from weight and style, a FontFamilyRef becomes a
                // sans-serif variant, and any other family type produces no result.
                if (resolved == null) {
                    // Fall back to the platform's own typefaces.
                    TypefaceLoader typefaces = (TypefaceLoader) fontResolver.platformHolder.typefaces;
                    TypefaceFamily requestFamily = request.family;
                    int requestStyle = request.style;
                    TypefaceWeight requestWeight = request.weight;
                    ImmediateResult platformResult;
                    platform: {
                        Typeface platformTypeface;
                        if (requestFamily != null && !(requestFamily instanceof DefaultTypefaceFamily)) {
                            if (!(requestFamily instanceof FontFamilyRef)) {
                                platformResult = null;
                                break platform;
                            }
                            platformTypeface = typefaces.createSansSerif((FontFamilyRef) requestFamily, requestWeight, requestStyle);
                        } else {
                            platformTypeface = typefaces.createFromWeight(requestWeight, requestStyle);
                        }
                        platformResult = new ImmediateResult(platformTypeface, true);
                    }
                    if (platformResult != null) {
                        resolved = platformResult;
                    } else {
                        // No source could serve the family, so the failure is reported through
                        // Errors.illegalState with this message. If that call returns, the branch
                        // returns null.
                        Errors.illegalState("Could not load font");
                        resolved = null;
                    }
                }
                return resolved;
            }
            case 13:
                DelayedRunner runner = (DelayedRunner) this.first;
                PendingRunnable pendingRunnable = (PendingRunnable) this.second;
                Throwable th5 = (Throwable) obj;
                // Removes the captured runnable from the runner's handler. The Throwable argument
                // is not consulted.
                runner.handler.removeCallbacks(pendingRunnable);
                return Unit.INSTANCE;
            case 14:
                Context context = (Context) this.first;
                NavigationCallback navigationCallback2 = (NavigationCallback) this.second;
                ContentId target = (ContentId) obj;
                // A target that has an external URL is opened outside the app. Any other target
                // navigates in the app to its content screen.
                if (ContentLinks.externalUrl(target) != null) {
                    context.getClass();
                    String strR = ContentLinks.externalUrl(target);
                    if (strR != null) {
                        String strObj = StringTrimming.trim(strR).toString();
                        Uri uri = Uri.parse(!StringUtils.startsWith(strObj, "http://", true) && !StringUtils.startsWith(strObj, "https://", true)
                                ? "https://".concat(strObj) : strObj);
                        // The VIEW action with the BROWSABLE category limits handlers to
                        // activities that accept links opened from a browser. The flag value added
                        // is the platform's new-task flag, which lets a Context that is not an
                        // activity start one.
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.addFlags(268435456);
                        Object launchResult;
                        // Any throwable from startActivity, such as the platform's error when no
                        // activity matches, is recorded as a Failure instead of propagating.
                        try {
                            context.startActivity(intent);
                            launchResult = Boolean.TRUE;
                        } catch (Throwable th6) {
                            launchResult = new Failure(th6);
                        }
                        // Retry through a chooser when no activity handled the link directly.
                        if (ResultUtils.exceptionOrNull(launchResult) != null) {
                            Object chooserResult;
                            try {
                                Intent intentCreateChooser = Intent.createChooser(intent, null);
                                intentCreateChooser.addFlags(268435456);
                                context.startActivity(intentCreateChooser);
                                chooserResult = Boolean.TRUE;
                            } catch (Throwable th7) {
                                chooserResult = new Failure(th7);
                            }
                            // The chooser's outcome replaces the first attempt's: TRUE when it
                            // launched and FALSE when it also threw. The branch returns Unit
                            // either way.
                            Boolean bool3 = Boolean.FALSE;
                            launchResult = (Boolean) (chooserResult instanceof Failure ? bool3 : chooserResult);
                        }
                        Boolean opened = (Boolean) launchResult;
                    }
                } else {
                    NavigationActions.openContent(navigationCallback2, target, null);
                }
                return Unit.INSTANCE;
            case 15:
                HomeViewModel homeViewModel = (HomeViewModel) this.first;
                NavigationCallback navigationCallback3 = (NavigationCallback) this.second;
                ContentId contentId = (ContentId) obj;
                // The home view model's browse focus state is reset first, then the content screen
                // opens for the given id.
                homeViewModel.getBrowseFocusState().reset();
                NavigationActions.openContent(navigationCallback3, contentId, null);
                return Unit.INSTANCE;
            case 16:
                NavigationCallback navigationCallback4 = (NavigationCallback) this.first;
                Pair pair = (Pair) this.second;
                List list = (List) obj;
                // Navigates with the ContentId held in the first slot of the captured pair. The
                // list argument is not read.
                NavigationActions.openContent(navigationCallback4, (ContentId) pair.getFirst(), null);
                return Unit.INSTANCE;
            case 17:
                ObserverHost observerHost = (ObserverHost) this.first;
                HostObserver hostObserver = (HostObserver) this.second;
                EffectScope effectScope17 = (EffectScope) obj;
                // Adds the observer and marks the host as attached, then returns a DeferredLambda
                // with id 5 over the same host and observer.
                observerHost.observers.add(hostObserver);
                observerHost.attached.setValue(Boolean.TRUE);
                return new DeferredLambda(observerHost, hostObserver, 5);
            case 18:
                SectionList sectionList = (SectionList) this.first;
                Callback1 onItem = (Callback1) this.second;
                LazyItems listScope = (LazyItems) obj;
                ItemGroup groupItem = sectionList.group;
                int count = groupItem.size();
                // Declares one lazy item per element of the section's group. IndexedLambda
                // supplies each item's key and ItemContentLambda its content, and onItem is passed
                // on to the content.
                IndexedLambda keyLambda = new IndexedLambda(7, groupItem);
                ItemContentLambda content = new ItemContentLambda(groupItem, sectionList, onItem, 2);
                listScope.items(count, null, keyLambda, new ComposableBlock(802480018, true, content));
                return Unit.INSTANCE;
            case 19:
                SpanLayoutProvider spanProvider = (SpanLayoutProvider) this.first;
                ItemMeasurer measurer = (ItemMeasurer) this.second;
                // Builds the line at the given index and returns one pair of item index and packed
                // constraints for each span in that line.
                LineConfiguration line = spanProvider.lineAt((Integer) obj);
                int itemIndex = line.firstItemIndex;
                List spans = line.spans;
                ArrayList lineItems = new ArrayList<>(spans.size());
                int spanCount = spans.size();
                int offset = 0;
                // Pair every item of the line with constraints for its span and offset.
                for (int spanIndex = 0; spanIndex < spanCount; spanIndex++) {
                    // The items of a line are consecutive from firstItemIndex, and offset is the
                    // running sum of earlier spans. For spans 1, 2 and 1 starting at item 10, the
                    // pairs are item 10 at offset 0 with span 1, item 11 at offset 1 with span 2,
                    // and item 12 at offset 3 with span 1.
                    int span = (int) ((ItemSpan) spans.get(spanIndex)).span;
                    Integer itemKey = itemIndex;
                    long constraints = measurer.constraintsFor(offset, span);
                    PackedConstraints packed = new PackedConstraints(constraints);
                    lineItems.add(new Pair(itemKey, packed));
                    itemIndex++;
                    offset += span;
                }
                return lineItems;
            case 20:
                ItemMeasurer measurer2 = (ItemMeasurer) this.first;
                MeasuredItemFactory itemFactory = (MeasuredItemFactory) this.second;
                int iIntValue2 = ((Integer) obj).intValue();
                SpanLayoutProvider provider2 = measurer2.spanProvider;
                int slots = provider2.slotsPerLine;
                int itemSpan = provider2.spanOf(iIntValue2);
                // The item is measured as if it began a line: 0 is passed to createItem and as the
                // offset to constraintsFor, and the span comes from the provider for that index.
                return itemFactory.createItem(iIntValue2, 0, itemSpan, measurer2.constraintsFor(0, itemSpan), itemFactory.itemSpacing);
            case 21:
                RestorableRegistry registry = (RestorableRegistry) this.first;
                Object obj2 = this.second;
                EffectScope effectScope21 = (EffectScope) obj;
                // Adds the captured object to the registry's entries, then returns a
                // DeferredLambda with id 6 over the same registry and object.
                registry.entries.add(obj2);
                return new DeferredLambda(registry, obj2, 6);
            case 22:
                RegistryOwner registryOwner = (RegistryOwner) this.first;
                RegistryParent registryParent = (RegistryParent) this.second;
                Map args = (Map) obj;
                // Builds a new RestorableRegistry from the owner, the map passed in and the
                // parent. Nothing is cached here, so each call returns a separate instance.
                return new RestorableRegistry(registryOwner, args, registryParent);
            case 23:
                Destination destination = (Destination) this.first;
                NavigationController controller = ((NavigationCallback) this.second).controller;
                NavOptionsScope navOptionsBuilder = (NavOptionsScope) obj;
                NavOptionsData optionsData = navOptionsBuilder.options;
                // Enter and exit animations are set to 0 on every call, before the pop rule is
                // decided.
                optionsData.enterAnim = 0;
                optionsData.exitAnim = 0;
                // Only graph destinations get the pop rule. Any other destination returns with
                // just the animation change.
                if (destination instanceof GraphDestination) {
                    int baseId = Destination.idBase;
                    Iterator iterator = HierarchyUtils.hierarchy(destination).iterator();
                    Destination ancestor;
                    Destination current;
                    // Unless an ancestor of the target is the current destination's parent,
                    // pop up to the last destination generated from the graph.
                    do {
                        // The loop ends without setting popUpTo as soon as some ancestor in the
                        // target's hierarchy equals the current destination's parent. Only when no
                        // ancestor matches does it reach this block.
                        if (!iterator.hasNext()) {
                            int graphBaseId = GraphDestination.graphIdBase;
                            GraphDestination graph = controller.graph;
                            if (graph != null) {
                                // Pops up to the last destination produced by walking the root
                                // graph with ChildSelector. With inclusive false that destination
                                // itself is kept, and saveState keeps the state of what gets
                                // popped.
                                navOptionsBuilder.popUpTo(((Destination) SequenceUtils.last(SequenceUtils.generate(graph, new ChildSelector(1)))).identity.id);
                                navOptionsBuilder.inclusive = false;
                                navOptionsBuilder.saveState = true;
                                break;
                            }
                            // With no graph set, the branch reports the error and returns result,
                            // which is still null at this point.
                            Errors.illegalState("You must call setGraph() before calling getGraph()");
                            return result;
                        }
                        ancestor = (Destination) iterator.next();
                        // The current destination is read again on each pass. When there is none,
                        // each ancestor is compared with null.
                        current = controller.currentDestination();
                    } while (!CoreChecks.areEqual(ancestor, current != null ? current.parent : null));
                }
                result = Unit.INSTANCE;
                return result;
            case 24:
                MutableStateHolder mutableStateHolder = (MutableStateHolder) this.first;
                ScrollObserver scrollObserver = (ScrollObserver) this.second;
                EffectScope effectScope24 = (EffectScope) obj;
                return new DeferredLambda(mutableStateHolder, scrollObserver, 7);
            case 25:
                NavigationCallback navigationCallback5 = (NavigationCallback) this.first;
                LifecycleOwner host = (LifecycleOwner) this.second;
                EffectScope effectScope25 = (EffectScope) obj;
                NavigationController controller2 = navigationCallback5.controller;
                LifecycleObserver lifecycleObserver = controller2.lifecycleObserver;
                // Moves the controller's lifecycle observer to the new host. It is removed from
                // the previous owner's lifecycle, the new owner is recorded, and then it is added,
                // so this branch never leaves it on two owners. When host equals the stored owner,
                // nothing changes.
                if (!host.equals(controller2.lifecycleOwner)) {
                    LifecycleOwner previousHost = controller2.lifecycleOwner;
                    if (previousHost != null) {
                        Lifecycle lifecycle = previousHost.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.removeObserver(lifecycleObserver);
                        }
                    }
                    controller2.lifecycleOwner = host;
                    host.getLifecycle().addObserver(lifecycleObserver);
                }
                // The DisposeAction returned is built from a constant id and captures none of the
                // values above.
                return new DisposeAction(3);
            case 26:
                EdgeDrawNode edgeNode = (EdgeDrawNode) this.first;
                ShapePath shapePath = (ShapePath) this.second;
                CanvasScope drawScope = (CanvasScope) obj;
                boolean flipped = edgeNode.flipped;
                float startOffset = edgeNode.startOffset;
                // Chooses the flipped or the normal drawing for the path. The node's start and end
                // offsets are converted to pixels with the draw scope on every draw, so they
                // follow the scope's density.
                if (flipped) {
                    CanvasScope.drawFlipped(drawScope, shapePath, drawScope.toPx(startOffset), drawScope.toPx(edgeNode.endOffset));
                } else {
                    CanvasScope.drawNormal(drawScope, shapePath, drawScope.toPx(startOffset), drawScope.toPx(edgeNode.endOffset));
                }
                return Unit.INSTANCE;
            case 27:
                MutableStateHolder state3 = (StateHolder) this.first;
                ArrayList arrayList4 = (ArrayList) this.second;
                CanvasScope drawOnTopLayer = (CanvasScope) obj;
                DrawListLambda drawList = new DrawListLambda(0, arrayList4);
                // The scope is marked as top-layer only while the captured list draws. The flag is
                // cleared right after, so later drawing in the same scope is not affected.
                drawOnTopLayer.onTopLayer = true;
                drawList.invoke(drawOnTopLayer);
                drawOnTopLayer.onTopLayer = false;
                state3.getValue();
                return Unit.INSTANCE;
            case 28:
                EffectRegistry effectRegistry2 = (EffectRegistry) this.first;
                TrackedEntry trackedEntry = (TrackedEntry) this.second;
                EffectScope effectScope28 = (EffectScope) obj;
                // Same pattern as branch 3 with a TrackedEntry: the entry is registered now, and a
                // DeferredLambda with id 8 over the same pair is returned.
                effectRegistry2.register(trackedEntry);
                return new DeferredLambda(effectRegistry2, trackedEntry, 8);
            default:
                ResultSink sink = (ResultSink) this.first;
                ResultListener shownAction = (ResultListener) this.second;
                // The argument is emitted to the sink first and then handed to the listener. A
                // null listener is skipped, so the emit still happens when no listener was
                // captured.
                sink.emit(obj);
                if (shownAction != null) {
                    shownAction.accept(obj);
                }
                return Unit.INSTANCE;
        }
    }
}
