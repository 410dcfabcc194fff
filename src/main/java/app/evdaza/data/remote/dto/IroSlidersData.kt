/*
 * Groups two optional lists of slider items, ads and covers, each null when absent.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IroSlidersData(
    val ads: List<IroSliderItem>? = null,
    val covers: List<IroSliderItem>? = null,
)
