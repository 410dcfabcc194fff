// Stands for Compose UI text's font resolution (FontFamilyResolver with its TypefaceRequest, font
// lists, typeface cache and async loading) under the names SwitchLambda's resolve case uses.
package unnamed

import android.graphics.Typeface
import android.os.Build
import kotlinx.coroutines.CoroutineScope

/** A font family (FontFamily): a list of fonts, the default family or a generic one (FontFamilyRef). */
interface TypefaceFamily

/** The platform's default family (FontFamily.Default). */
class DefaultTypefaceFamily : TypefaceFamily

/** A family made of fonts (FontListFontFamily). */
class TypefaceListFamily(@JvmField val fonts: List<FontEntry>) : TypefaceFamily

/** One font of a family: its weight and style (0 normal, 1 italic). */
open class FontEntry(@JvmField val weight: TypefaceWeight, @JvmField val style: Int = 0)

/** What to resolve: family, weight, style and the synthesis settings. */
class FontRequest(
    @JvmField val family: TypefaceFamily?,
    @JvmField val weight: TypefaceWeight,
    @JvmField val style: Int,
    @JvmField val settings: Any?,
)

/** Loads one font (blocking); null when the font can't be had. */
fun interface FontLoader {
    fun load(font: FontEntry): Any?
}

/** The typeface to use when no font of the family loads. */
fun interface FallbackFunction {
    fun invoke(request: FontRequest): Any?
}

/** The lock object of the typeface cache. */
class SyncLock

/** Key and value of the typeface cache (a cached null is a known miss). */
data class CacheKey(@JvmField val font: FontEntry)

data class CacheValue(@JvmField val value: Any?)

/** The loaded-typeface cache: least recently used entries go first. */
class LruStore(private val maxSize: Int) {
    private val map = object : LinkedHashMap<Any?, Any?>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?): Boolean = size > maxSize
    }

    fun get(key: Any?): Any? = map[key]

    fun put(key: Any?, value: Any?): Any? = map.put(key, value)
}

/** The miss cache: fonts whose load gave nothing. */
class SimpleStore {
    private val map = HashMap<Any?, Any?>()

    fun get(key: Any?): Any? = map[key]

    fun put(key: Any?, value: Any?): Any? = map.put(key, value)
}

/** The typeface cache with its lock. */
class TypefaceCache(
    @JvmField val lock: Any = SyncLock(),
    @JvmField val resultCache: Any = LruStore(16),
    @JvmField val missCache: Any = SimpleStore(),
)

/** The font cache of a resolver: its typeface cache and the scope async loads run in. */
class FontCache(@JvmField val store: TypefaceCache, @JvmField val scope: CoroutineScope)

/** Holds the platform typefaces (a TypefaceLoader). */
class PlatformHolder(@JvmField val typefaces: Any)

/** The resolver: its cache, font loader, fallback and platform typefaces. */
class FontResolver(
    @JvmField val cache: FontCache,
    @JvmField val loader: FontLoader,
    @JvmField val fallback: FallbackFunction,
    @JvmField val platformHolder: PlatformHolder,
)

/** A resolved typeface, ready now; cacheable says whether the answer may be kept. */
class ImmediateResult(@JvmField val value: Any?, @JvmField val cacheable: Boolean)

/** A typeface still loading: [asyncLoad] holds the initial one until the pending fonts load. */
class AsyncResult(@JvmField val asyncLoad: AsyncFontLoad)

/**
 * Loads the pending fonts in order; the first that loads is cached and handed to onAsyncLoaded
 * (adjusted for the request's weight and style).
 */
class AsyncFontLoad(
    @JvmField val pending: List<*>,
    @JvmField val initial: Any?,
    @JvmField val request: FontRequest,
    @JvmField val store: TypefaceCache,
    @JvmField val onAsyncLoaded: Callback1,
    @JvmField val loader: FontLoader,
) {
    @JvmField
    @Volatile
    var current: Any? = initial

    fun load() {
        for (item in pending) {
            val font = item as FontEntry
            val loaded = try {
                loader.load(font)
            } catch (e: Exception) {
                null
            }
            synchronized(store.lock) {
                if (loaded == null) {
                    (store.missCache as SimpleStore).put(CacheKey(font), CacheValue(null))
                } else {
                    (store.resultCache as LruStore).put(CacheKey(font), CacheValue(loaded))
                }
            }
            if (loaded != null) {
                val adjusted = ListFactory.adjustTypeface(request.settings, loaded, font, request.weight, request.style)
                current = adjusted
                onAsyncLoaded.invoke(adjusted)
                return
            }
        }
    }
}

/** The suspend blocks the resolver launches, by kind (7: an async font load). */
class LaunchBlock(@JvmField val kind: Int, @JvmField val arg: Any?, @JvmField val target: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            7 -> (target as AsyncFontLoad).load()
            else -> throw IllegalStateException("launch block $kind")
        }
    }
}

object TypefaceAdjust {
    /** The loaded typeface with weight and style synthesized where the font lacks them. */
    @JvmStatic
    fun adjust(loaded: Any?, font: FontEntry, weight: TypefaceWeight, style: Int): Any? {
        if (loaded !is Typeface) return loaded
        val italic = style == 1
        if (font.weight == weight && (font.style == 1) == italic) return loaded
        return if (Build.VERSION.SDK_INT >= 28) Typeface.create(loaded, weight.value, italic)
        else Typeface.create(loaded, (if (weight.value >= 600) Typeface.BOLD else 0) or (if (italic) Typeface.ITALIC else 0))
    }
}
