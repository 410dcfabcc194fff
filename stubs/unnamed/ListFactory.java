// Stand-in for an R8-merged static holder under this name (Kotlin collection helpers and others);
// each member hands on to the library that does the work.
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ListFactory {
    /** Kotlin's EmptyIterator: has no elements. */
    public static final Iterator EMPTY_ITERATOR = Collections.emptyIterator();

    /** listOf(*elements). */
    public static List Y(Object[] elements) {
        return elements.length > 0 ? kotlin.collections.ArraysKt.asList(elements) : Collections.emptyList();
    }

    /** listOf(*elements), under the name the navigation graph calls it by. */
    public static List listOfAll(Object[] elements) {
        return Y(elements);
    }

    /** listOf(element): an immutable one-element list. */
    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static ItemList createList() {
        return new ItemList();
    }

    public static List toImmutableList(ItemList list) {
        return Collections.unmodifiableList(list);
    }

    /** kotlin.io.closeFinally: closes; a failure while closing is added to the cause when there is one. */
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            if (cause == null) {
                throw ListFactory.<RuntimeException>sneakyThrow(closeFailure);
            }
            cause.addSuppressed(closeFailure);
        }
    }

    public static void closeSuppressed(AutoCloseable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /** kotlinx.coroutines' launch with its defaults: bit 1 of mask, the scope's own context; always started at once. */
    public static Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    /** As a merged lambda: its kind and captured value (kind 16: the drag wait's block, see DragNames.kt). */
    public final int kind;
    public final Object captured;

    public ListFactory(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    private ListFactory() {
        this(0, null);
    }

    /** kotlin-reflect's findClassifierAcrossModuleDependencies: the classifier with that id, or null. */
    public static nw I(d32 module, aw classId) {
        return module.a(classId);
    }

    /** Kotlin's Float.roundToInt (NaN fails). */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** Compose's synthesized typeface: the loaded one with the requested weight and style where the font lacks them. */
    public static Object adjustTypeface(Object settings, Object loaded, FontEntry font, TypefaceWeight weight, int style) {
        return TypefaceAdjust.adjust(loaded, font, weight, style);
    }

    /** Modifier.padding(start, top, end, bottom) with default arguments (mask bit n: the n-th side is 0). */
    public static UiModifier paddingOf(UiModifier base, float start, float top, float end, float bottom, int mask) {
        return ViewModifier.padding(base, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    /** paddingOf as the Modifier that ScreenContentLambda reads. */
    public static Modifier padding(UiModifier base, float start, float top, float end, float bottom, int mask) {
        return v22.of(paddingOf(base, start, top, end, bottom, mask));
    }

    /** Modifier.size(width, height) in dp. */
    public static UiModifier size(UiModifier base, float widthDp, float heightDp) {
        return ViewModifier.size(base, widthDp, heightDp);
    }

    /** runBlocking(context, block). */
    public static Object runBlockingWith(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            // Kotlin callers get it unchecked, as Kotlin throws it.
            throw ListFactory.<RuntimeException>sneakyThrow(e);
        }
    }
}
