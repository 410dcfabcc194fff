// Stand-in for androidx.datastore under the names the app uses: ea0 is DataStore<Preferences>
// (a() = data), PreferenceStore the preferences DataStore type, PreferenceDataStore the library's
// wrapper, ExpandableGroup the file-backed DataStoreImpl and FileStorage its file storage. Each
// hands on to the real androidx.datastore 1.1.7.
package unnamed

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Storage
import androidx.datastore.core.StorageConnection
import androidx.datastore.preferences.core.Preferences
import java.io.File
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
 * no-op [corruptionHandler] lets a corrupt file fail the read, as the library's default does.
 */
class ExpandableGroup(
    storage: Storage<Preferences>,
    initializers: List<*>,
    @Suppress("UNUSED_PARAMETER") corruptionHandler: Any?,
    scope: kotlinx.coroutines.CoroutineScope,
) : DataStore<Preferences> by DataStoreFactory.create(
    storage,
    null,
    initializers.flatMap { (it as? CoroutineDispatchLambda)?.migrations.orEmpty() },
    scope,
)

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
