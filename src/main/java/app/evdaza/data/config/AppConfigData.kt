/*
 * Declares the configuration payload decoded by a Moshi-generated adapter; the first four
 * properties have no defaults and must be present, while maxHorizontalListItems, premiumPlans and
 * card fall back to 10, an empty list and null.
 */
package app.evdaza.data.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppConfigData(
    @Json(name = "maintenanceMode") val maintenanceMode: Boolean,
    @Json(name = "maintenanceMessage") val maintenanceMessage: String,
    @Json(name = "appUrl") val appUrl: String,
    @Json(name = "baseUrl") val baseUrl: String,
    @Json(name = "maxHorizontalListItems") val maxHorizontalListItems: Int = 10,
    @Json(name = "premiumPlans") val premiumPlans: List<PremiumPlan> = emptyList(),
    val card: PaymentCard? = null
)
