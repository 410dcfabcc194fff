// Stand-in for androidx.room.RoomDatabase under the name the app's provider and Room's
// clear-tables lambda use; _access$onClosed is the close barrier's callback (closes the database).
package unnamed;

import androidx.room.RoomDatabase;

public abstract class ClosableFlow extends RoomDatabase {
    public static void _access$onClosed(ClosableFlow database) {
        database.close();
    }
}
