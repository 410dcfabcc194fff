/*
 * Holds a country's title and slug, both optional and null by default.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IroCountryItem(
    val title: String? = null,
    val slug: String? = null
)
