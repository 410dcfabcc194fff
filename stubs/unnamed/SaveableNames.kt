// Stand-in for Compose runtime-saveable's rememberSaveable internals under the names
// ComposeUiUtils uses: the Saver (Calculation), the SaveableStateRegistry and its local (CacheStore,
// CacheKeys.REGISTRY), the remembered holder of a saveable value (CachedEntry), the side effect that
// keeps it registered (EffectEntry), SideEffect and checkRadix (RadixChecks).
package unnamed

/** A Saver: save(value) to something a Bundle can hold, restore(saved) back. */
interface Calculation {
    fun save(value: Any?): Any?

    fun restore(saved: Any): Any?
}

/** A provider registered under a key: gives the value to save. */
fun interface ValueProviderEntry {
    fun provide(): Any?
}

/** SaveableStateRegistry: restored values by key, and the providers asked on save. */
open class CacheStore(restored: Map<String, List<Any?>>?) {
    private val restored: MutableMap<String, MutableList<Any?>> =
        restored?.mapValuesTo(HashMap()) { it.value.toMutableList() } ?: HashMap()
    private val providers = HashMap<String, MutableList<ValueProviderEntry>>()

    /** The first value restored under [key], taken out so it is restored once. */
    fun consumeRestored(key: String): Any? {
        val list = restored[key] ?: return null
        val value = list.removeAt(0)
        if (list.isEmpty()) {
            restored.remove(key)
        }
        return value
    }

    fun registerProvider(key: String, provider: ValueProviderEntry): ValueProviderEntry {
        providers.getOrPut(key) { ArrayList() }.add(provider)
        return provider
    }

    fun unregister(key: String, provider: ValueProviderEntry) {
        providers[key]?.remove(provider)
    }

    /** The values of every provider, by key. */
    fun performSave(): Map<String, List<Any?>> = providers.mapValues { entry -> entry.value.map { it.provide() } }
}

object CacheKeys {
    /** LocalSaveableStateRegistry (none unless a screen provides one). */
    @JvmField
    val REGISTRY = LocalKey("LocalSaveableStateRegistry") { null }
}

/** What rememberSaveable remembers: its saver, registry, key, value and the inputs it was made for. */
class CachedEntry(
    @JvmField var saver: Calculation,
    @JvmField var registry: CacheStore?,
    @JvmField var key: String,
    @JvmField var value: Any?,
    @JvmField var inputs: Array<Any?>,
) : RememberObserver {
    private var entry: ValueProviderEntry? = null

    /** Takes the new values and registers the value's provider under the key again. */
    fun update(saver: Calculation, registry: CacheStore?, key: String, value: Any?, inputs: Array<Any?>) {
        val changedRegistration = this.registry !== registry || this.key != key
        this.saver = saver
        this.value = value
        this.inputs = inputs
        if (changedRegistration) {
            unregister()
            this.registry = registry
            this.key = key
        }
        register()
    }

    private fun register() {
        val store = registry ?: return
        if (entry == null) {
            entry = store.registerProvider(key) { value?.let { saver.save(it) } }
        }
    }

    private fun unregister() {
        val store = registry ?: return
        entry?.let { store.unregister(key, it) }
        entry = null
    }

    override fun onRemembered() = register()

    override fun onForgotten() = unregister()
}

/** The side effect of rememberSaveable (kind 1): hands the current values to the entry. */
class EffectEntry(
    @JvmField val entry: CachedEntry,
    @JvmField val saver: Calculation,
    @JvmField val registry: CacheStore?,
    @JvmField val key: String,
    @JvmField val value: Any?,
    @JvmField val inputs: Array<Any?>,
    @JvmField val kind: Int,
) : Callback0 {
    override fun invoke(): Any? {
        entry.update(saver, registry, key, value, inputs)
        return UnitValue.INSTANCE
    }
}

object RadixChecks {
    @JvmStatic
    fun checkRadix(radix: Int): Int {
        require(radix in Character.MIN_RADIX..Character.MAX_RADIX) { "radix $radix was not in valid range 2..36" }
        return radix
    }

    /** SideEffect: runs after the composition is applied (the stand-in applies at once). */
    @JvmStatic
    fun sideEffect(effect: Callback0, composer: UiComposer) {
        ComposeEffects.sideEffect(composer, effect)
    }
}
