// Stand-in reaching androidx.datastore's preferences file format (PreferencesFileSerializer, which
// Kotlin sources cannot name) for FileStorage.
package unnamed;

import androidx.datastore.core.Serializer;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFileSerializer;

public final class PreferencesFiles {
    private PreferencesFiles() {
    }

    public static Serializer<Preferences> serializer() {
        return PreferencesFileSerializer.INSTANCE;
    }
}
