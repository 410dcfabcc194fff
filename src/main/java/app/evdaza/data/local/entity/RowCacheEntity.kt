/*
 * Pairs a cache key with raw JSON, timestamped at construction unless updatedAt is passed.
 */
package app.evdaza.data.local.entity

data class RowCacheEntity(
    val cacheKey: String,
    val payloadJson: String,
    val updatedAt: Long = System.currentTimeMillis(),
)
