package unnamed

import app.evdaza.data.config.AppConfigData
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Syncs the app config at start (DependencyProvider case 23; SplashViewModel runs it before the
 * session refresh) and fills the run's [AppConfig] from it.
 */
class ConfigManager(private val configService: Fetcher, private val appConfig: AppConfig) {

    /**
     * Fails when the config can't be fetched, the answer reports no success or carries no data,
     * or the service is in maintenance (the failure then carries the maintenance message).
     */
    suspend fun syncOnStartup(): Result<AppConfigData> {
        return try {
            val response = configService.fetchConfig()
            val data = response.data
            if (!response.success || data == null) throw IOException(response.message)
            if (data.maintenanceMode) throw IllegalStateException(data.maintenanceMessage)
            appConfig.baseUrl = data.baseUrl
            appConfig.count = data.maxHorizontalListItems
            appConfig.items = data.premiumPlans
            appConfig.card = data.card
            Result.success(data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
