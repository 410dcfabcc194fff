package unnamed

class DataStoreInitializer(
    val dataStore: ChildJob,
    val initState: SourceState,
    val defaultValue: KeyedValue,
    val migration: CleanupHolder,
) {
    /**
     * Applies [scope] to the current value while holding the lock, writes the result
     * when it differs and returns the current value.
     */
    suspend fun updateData(scope: MultiCaseContinuation): Any? {
        var ds = dataStore
        // The finally block releases the lock even when the transform or the commit throws.
        ds.lock()
        try {
            if (initState.initialized) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val newData = scope.invoke(defaultValue.value)
            // An equal result skips the write, so unchanged data is never committed.
            if (newData != defaultValue.value) {
                migration.commit(newData, false)
                defaultValue.value = newData
            }
            return defaultValue.value
        } finally {
            ds.close(null)
        }
    }
}
