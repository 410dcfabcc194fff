// Stand-in for androidx.datastore's preferencesDataStore property delegate (one store per name,
// created once under its lock) and for the lambdas it builds the store with.
package unnamed

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

class PreferenceDataStoreDelegate(
    @JvmField val name: String,
    @JvmField val produceMigrations: Callback1,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField val lock = Any()

    @Volatile
    @JvmField
    var instance: PreferenceDataStore? = null
}

/**
 * Kind 0 (context, delegate): the delegate's file under the app's files directory. Kind 6 (file
 * producer): that file, checked to carry the preferences extension.
 */
class StoreFileLambda private constructor(
    @JvmField val kind: Int,
    private val context: Context?,
    private val delegate: PreferenceDataStoreDelegate?,
    private val producer: (() -> File)?,
) : () -> File {
    constructor(context: Context, delegate: PreferenceDataStoreDelegate) : this(0, context, delegate, null)

    constructor(kind: Int, producer: () -> File) : this(kind, null, null, producer)

    override fun invoke(): File {
        if (kind == 0) return context!!.preferencesDataStoreFile(delegate!!.name)
        val file = producer!!.invoke()
        check(file.extension == "preferences_pb") {
            "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
        }
        return file.absoluteFile
    }
}

/** A Kotlin property reference, as the delegate's property array holds it. */
class PropertyRef(owner: Class<*>, name: String, signature: String) :
    kotlin.jvm.internal.PropertyReference1Impl(owner, name, signature, 1)
