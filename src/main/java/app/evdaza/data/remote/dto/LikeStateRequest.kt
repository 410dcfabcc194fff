package app.evdaza.data.remote.dto

import unnamed.mh1
import unnamed.ph1

/**
 * Same keys as LikeActionRequest without do. All three are required and non-null.
 */
@ph1(generateAdapter = true)
data class LikeStateRequest(
    @mh1(name = "user_id_str") val userId: String,
    val slug: String,
    val type: String
)
