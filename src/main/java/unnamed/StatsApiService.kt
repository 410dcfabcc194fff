package unnamed

import app.evdaza.data.remote.dto.IroApiResponse
import app.evdaza.data.remote.dto.IroApiSuccessResponse
import app.evdaza.data.remote.dto.LikeActionRequest
import app.evdaza.data.remote.dto.LikeStateRequest
import app.evdaza.data.remote.dto.LikeStateResponse
import app.evdaza.data.remote.dto.UserLikeItem

/**
 * Likes. type is the content kind ("singles", "albums", "movies", "series"); userId is the signed-in
 * user's id as a string.
 */
interface StatsApiService {

    /** doAction is "like" or "unlike". */
    @HttpPost("stats/like")
    suspend fun likeAction(@JsonBody body: LikeActionRequest): IroApiSuccessResponse

    @HttpPost("stats/like/state")
    suspend fun getLikeState(@JsonBody body: LikeStateRequest): LikeStateResponse

    /** The items of one type the user likes, newest first. */
    @HttpGet("stats/likes")
    suspend fun getUserLikes(
        @QueryParam("user_id_str") userId: String,
        @QueryParam("type") type: String,
    ): IroApiResponse<List<UserLikeItem>>
}
