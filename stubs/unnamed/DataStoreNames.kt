// Stand-in for androidx.datastore under the names the app uses: ea0 is DataStore<Preferences>
// (a() = data), PreferenceStore the preferences DataStore type, PreferenceDataStore the library's
// wrapper, ExpandableGroup the file-backed DataStoreImpl and FileStorage its file storage. Each
// hands on to the real androidx.datastore 1.1.7.
package unnamed

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.InterProcessCoordinator
import androidx.datastore.core.Storage
import androidx.datastore.core.StorageConnection
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

interface ea0 : DataStore<Preferences> {
    fun a(): Flow<Preferences> = data
}

interface PreferenceStore : ea0

open class PreferenceDataStore(private val delegate: DataStore<Preferences>) : PreferenceStore {
    override val data: Flow<Preferences> get() = delegate.data

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
        delegate.updateData(transform)
}

/** File storage of the preferences, in the library's preferences format, at the file [produceFile] names. */
class FileStorage(produceFile: () -> File) : Storage<Preferences> {
    private val storage = androidx.datastore.core.FileStorage(PreferencesFiles.serializer(), produceFile = produceFile)

    override fun createConnection(): StorageConnection<Preferences> = storage.createConnection()
}

/**
 * The store over [storage]: the initializers' migrations run before the first read; a null or
 * no-op [corruptionHandler] lets a corrupt file fail the read, as the library's default does. The
 * library's internals that its decompiled read/update loops reach (cache, init task, coordinator,
 * collector start, reload) hand on to the library's store (DataStoreInternals).
 */
class ExpandableGroup private constructor(private val store: DataStore<Preferences>) : DataStore<Preferences> by store {
    constructor(
        storage: Storage<Preferences>,
        initializers: List<*>,
        @Suppress("UNUSED_PARAMETER") corruptionHandler: Any?,
        scope: kotlinx.coroutines.CoroutineScope,
    ) : this(
        DataStoreFactory.create(
            storage,
            null,
            initializers.flatMap { (it as? CoroutineDispatchLambda)?.migrations.orEmpty() },
            scope,
        ),
    )

    /** The in-memory cache (also read as [state]). */
    val cache: StoreCache get() = StoreCache(store)
    val state: StoreCache get() = cache

    /** The init task: [StoreInit.completion] completes once it has run. */
    val initTask: StoreInit get() = StoreInit(store)

    fun coordinator(): InterProcessCoordinator = DataStoreInternals.coordinator(store)

    /** Runs the init tasks if needed; their failure is thrown. */
    suspend fun initialize() {
        suspendCoroutineUninterceptedOrReturn<Any?> { DataStoreInternals.initialize(store, it) }
    }

    companion object {
        /** Starts collecting other processes' updates into the cache (once). */
        suspend fun processUpdates(group: ExpandableGroup) {
            suspendCoroutineUninterceptedOrReturn<Any?> { DataStoreInternals.startCollector(group.store, it) }
        }

        /** Reads the file into the cache; gives the new state. */
        suspend fun reloadState(group: ExpandableGroup, requireLock: Boolean): Any? =
            DataStoreInternals.named(suspendCoroutineUninterceptedOrReturn<Any?> { DataStoreInternals.reload(group.store, requireLock, it) })

        /** [reloadState] as compiled (suspends). */
        @JvmStatic
        fun refresh(group: ExpandableGroup, requireLock: Boolean, completion: Continuation?): Any? =
            DataStoreInternals.reload(group.store, requireLock, completion)
    }
}

class StoreCache(private val store: DataStore<Preferences>) {
    fun currentState(): Any? = DataStoreInternals.currentState(store)

    fun current(): Any? = currentState()
}

class StoreInit(private val store: DataStore<Preferences>) {
    val completion: Deferred<*> get() = DataStoreInternals.initCompletion(store)
}

/** The init task's completion as the read loop casts it. */
typealias SearchRepository = Deferred<*>

/** The state after which the store is closed (the library's Final). */
typealias SettledState = FinalState

/** The coordinator's notifications of other processes' updates. */
val InterProcessCoordinator.updates: Flow<Unit> get() = updateNotifications

/** The library's migration-initializer lambda; keeps the migrations it runs. */
class CoroutineDispatchLambda(
    @JvmField val kind: Int,
    @JvmField val completion: Any?,
    migrations: List<*>?,
) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val migrations: List<DataMigration<Preferences>> = (migrations ?: emptyList<Any>()) as List<DataMigration<Preferences>>
}
