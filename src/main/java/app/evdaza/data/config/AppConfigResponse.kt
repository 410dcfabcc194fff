/*
 * Wraps the config reply: a success flag, a message and optional config data.
 */
package app.evdaza.data.config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppConfigResponse(
    val success: Boolean,
    val message: String,
    val data: AppConfigData? = null
)
