// Stand-in for androidx.room.RoomDatabase under the name the app's provider and Room's
// clear-tables lambda use.
package unnamed;

import androidx.room.RoomDatabase;

public abstract class ClosableFlow extends RoomDatabase {
}
