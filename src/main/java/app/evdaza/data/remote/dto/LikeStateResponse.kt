package app.evdaza.data.remote.dto

import unnamed.ph1

/**
 * liked may arrive at the top level or inside data, and either can be absent.
 */
@ph1(generateAdapter = true)
data class LikeStateResponse(
    val liked: Boolean? = null,
    val data: LikeStateData? = null
)
