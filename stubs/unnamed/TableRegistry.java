// Stands for the table lookups of Room's invalidation tracker: each view's tables and each table's
// id (by lower-cased name), and the per-table observer counts.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class TableRegistry {
    public final LinkedHashMap viewTables = new LinkedHashMap();
    public final LinkedHashMap tableIds = new LinkedHashMap();
    public final ObservedTableCounter observedCounter;

    public TableRegistry(Map<String, Set<String>> views, String[] tableNames) {
        for (Map.Entry<String, Set<String>> view : views.entrySet()) {
            viewTables.put(view.getKey().toLowerCase(Locale.ROOT), view.getValue());
        }
        for (int id = 0; id < tableNames.length; id++) {
            tableIds.put(tableNames[id].toLowerCase(Locale.ROOT), id);
        }
        this.observedCounter = new ObservedTableCounter(tableNames.length);
    }
}
