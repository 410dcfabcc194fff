/*
 * Holds a person's title, Farsi title, slug and image URL read from JSON. Every field is optional
 * and defaults to null.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IroNamedPerson(val title: String? = null, val slug: String? = null, @Json(name = "titleFarsi") val titleFarsi: String? = null, @Json(name = "imageUrl") val imageUrl: String? = null)
