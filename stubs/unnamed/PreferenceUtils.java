// Stand-in for androidx.datastore.preferences.core.PreferencesKt (edit) called with an explicit
// continuation.
package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static Object edit(DataStore dataStore, Function2 transform, Continuation continuation) {
        return PreferencesKt.edit(dataStore, transform, continuation);
    }
}
