// Stands for kotlinx.coroutines.delay under the name NextEpisodeCountdown calls it by.
package unnamed

object DelayHelper {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
