package app.evdaza.data.config

import com.squareup.moshi.JsonClass

/**
 * One premium plan of the app config: its id, title, length in days and price.
 */
@JsonClass(generateAdapter = false)
data class PremiumPlan(
    val id: Int = 0,
    val title: String = "",
    val days: Int = 0,
    val price: Long = 0,
)
