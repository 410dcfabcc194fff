package app.evdaza.data.remote.dto

import unnamed.ph1

/**
 * A missing liked key and an explicit null both leave liked null.
 */
@ph1(generateAdapter = true)
data class LikeStateData(
    val liked: Boolean? = null,
)
