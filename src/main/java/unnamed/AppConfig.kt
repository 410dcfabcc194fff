package unnamed

import app.evdaza.data.config.PaymentCard
import app.evdaza.data.config.PremiumPlan

/**
 * The app config held for the whole run (one instance, DependencyProvider case 10). It starts with
 * the built-in defaults; ConfigManager.syncOnStartup fills it from the config response: the API
 * base URL, the length of horizontal lists (count), the premium plans (items) and the card
 * details for card-to-card payment.
 */
class AppConfig {
    @JvmField @Volatile var baseUrl: String? = null
    @JvmField @Volatile var count: Int = 10
    @JvmField @Volatile var items: List<PremiumPlan> = emptyList()
    @JvmField @Volatile var card: PaymentCard? = null
}
