/*
 * Response body pairing one required person with optional movie and series lists.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonResponse(
    val person: PersonDto,
    val movies: List<ContentItemDto>? = null,
    val series: List<ContentItemDto>? = null,
)
