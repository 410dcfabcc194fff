// Stands for Room's ObserverWrapper: an observer with the ids and names of the tables it watches.
package unnamed;

public final class TableObserverEntry {
    public final SliderState observer;
    public final int[] tableIds;
    public final String[] tableNames;

    public TableObserverEntry(SliderState observer, int[] tableIds, String[] tableNames) {
        this.observer = observer;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
    }
}
