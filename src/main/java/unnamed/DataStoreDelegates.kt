package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app's single preferences store, `Context.dataStore`: one file named "evdaza_prefs" under the
 * app's files directory, no migrations, its work on the IO dispatcher.
 */
object DataStoreDelegates {
    @JvmField
    val properties = arrayOf(
        PropertyRef(DataStoreDelegates::class.java, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;"),
    )

    @JvmField
    val delegate = PreferenceDataStoreDelegate(
        "evdaza_prefs",
        object : Callback1 {
            override fun invoke(p1: Any?): Any? = emptyList<Any>()
        },
        object : CoroutineScope {
            override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()
        },
    )
}
