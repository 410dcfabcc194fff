/*
 * Ties a table observer to an invalidation tracker and an Android service. The constructor only
 * prepares state: the application context, the database's coroutine scope, a shared flow, the
 * observer over the configured table names, a callback stub and a service connection. bind does
 * the work, and only once. It binds the service, resolves the observer's table names to ids
 * through the tracker's registry, and adds the observer to the tracker's map under its lock. If
 * the observer was new, it then raises the per-table observation counts under the counter's lock.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public final class MultiInstanceInvalidationClient {
    public final String name;
    public final SliderState tableObserver;
    public final yc3 signalChannel;
    public final TableInvalidationTracker config;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public int version;
    public InvalidationService pendingTables;
    /**
     * Starts true and is cleared by the first bind, which makes every later bind call do nothing.
     */
    public final AtomicBoolean started;
    public final TrackIdsCallbackStub callback;
    public final Context appContext;
    public final InvalidationServiceConnection serviceConnection;

    public MultiInstanceInvalidationClient(Context context, String name, TableInvalidationTracker configuration) {
        yc3 sharedFlow;
        name.getClass();
        this.name = name;
        this.config = configuration;
        this.appContext = context.getApplicationContext();
        this.coroutineScope = configuration.database.getCoroutineScope();
        this.started = new AtomicBoolean(true);
        sharedFlow = ComposeHelpersKt.createSharedFlow(0, 0, mp.SUSPEND);
        this.signalChannel = sharedFlow;
        String[] tableNames = configuration.tableNames;
        this.tableObserver = new SliderState(28, this, tableNames, false);
        this.callback = new TrackIdsCallbackStub(this);
        this.serviceConnection = new InvalidationServiceConnection(this);
    }

    public final void bind(Intent intent) {
        intent.getClass();
        // compareAndSet lets only one caller through, even if several threads call bind at once.
        if (this.started.compareAndSet(true, false)) {
            // Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if it is not already
            // running.
            this.appContext.bindService(intent, this.serviceConnection, 1);
            SliderState tableObserver = this.tableObserver;
            tableObserver.getClass();
            TableInvalidationTracker tracker = this.config;
            Map observerMap = tracker.observerMap;
            TableRegistry registry = tracker.registry;
            String[] tableNames = (String[]) tableObserver.payload;
            registry.getClass();
            MutableSetBuilder names = new MutableSetBuilder();
            // A name that maps to a set of tables is replaced by those tables
            for (int i = 0; i < tableNames.length; i++) {
                String tableName = tableNames[i];
                LinkedHashMap viewTables = registry.viewTables;
                // Keys are lowercased with Locale.ROOT so lookups ignore case and do not vary with
                // the device's locale.
                String key = tableName.toLowerCase(Locale.ROOT);
                key.getClass();
                // For example, if viewTables maps "v" to {songs, albums}, the names ["V",
                // "Tracks"] become songs, albums and Tracks.
                Set set = (Set) viewTables.get(key);
                if (set != null) {
                    names.addAll((Collection) set);
                } else {
                    names.add(tableName);
                }
            }
            String[] resolvedNames = (String[]) SetUtils.build(names).toArray(new String[0]);
            int length = resolvedNames.length;
            int[] tableIds = new int[length];
            for (int i2 = 0; i2 < length; i2++) {
                String resolvedName = resolvedNames[i2];
                LinkedHashMap idsByName = registry.tableIds;
                String key = resolvedName.toLowerCase(Locale.ROOT);
                key.getClass();
                Integer id = (Integer) idsByName.get(key);
                // One unknown name stops registration with only a log line. The service is already
                // bound and started is already false, so a later bind will not retry.
                if (id == null) {
                    Logger.error("There is no table with name " + resolvedName);
                    return;
                }
                tableIds[i2] = id;
            }
            TableObserverEntry entry = new TableObserverEntry(tableObserver, tableIds, resolvedNames);
            ReentrantLock observerLock = tracker.observerLock;
            observerLock.lock();
            TableObserverEntry previous;
            try {
                // put returns null when the key was absent, so previous is null only when this
                // call added the observer.
                previous = observerMap.containsKey(tableObserver) ? (TableObserverEntry) DispatcherProvider.getValue(tableObserver, observerMap) : (TableObserverEntry) observerMap.put(tableObserver, entry);
            } finally {
                observerLock.unlock();
            }
            if (previous == null) {
                ObservedTableCounter counter = registry.observedCounter;
                counter.getClass();
                ReentrantLock counterLock = (ReentrantLock) counter.lock;
                counterLock.lock();
                try {
                    // Each id's count goes up by one, and needsSync is set when a count rises from
                    // 0 to 1, that is, when a table gains its first observer.
                    for (int tableId : tableIds) {
                        long[] counts = (long[]) counter.counts;
                        boolean wasUnobserved = counts[tableId] == 0;
                        counts[tableId] = counts[tableId] + 1;
                        if (wasUnobserved) {
                            counter.needsSync = true;
                        }
                    }
                } finally {
                    counterLock.unlock();
                }
            }
        }
    }
}
