// Stand-in for androidx.datastore's initializer internals under the names DataStoreInitializer uses
// (DataStoreImpl's InitDataStore): whether initialization finished (SourceState), the write of the
// migrated data (CleanupHolder) and the update transform (MultiCaseContinuation).
package unnamed

/** Set once the store's initializers have all run. */
class SourceState {
    @Volatile
    @JvmField
    var initialized: Boolean = false
}

/** Writes data to the store's storage; [updateCache] says whether the in-memory copy follows. */
class CleanupHolder(private val write: suspend (data: Any?, updateCache: Boolean) -> Unit) {
    suspend fun commit(data: Any?, updateCache: Boolean) = write(data, updateCache)
}

/** The transform an initializer hands to updateData. */
class MultiCaseContinuation(private val transform: suspend (Any?) -> Any?) {
    suspend operator fun invoke(value: Any?): Any? = transform(value)
}
