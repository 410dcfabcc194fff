package app.evdaza.data.remote.dto

import unnamed.ph1
import unnamed.mh1

/**
 * Wire keys user_id_str and do differ from the property names, so the adapter's key list must
 * match them.
 */
@ph1(generateAdapter = true)
data class LikeActionRequest(
    @mh1(name = "user_id_str") val userId: String,
    val slug: String,
    val type: String,
    @mh1(name = "do") val doAction: String
)
