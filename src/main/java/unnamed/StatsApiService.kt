package unnamed

import app.evdaza.data.remote.dto.IroApiResponse
import app.evdaza.data.remote.dto.IroApiSuccessResponse
import app.evdaza.data.remote.dto.LikeActionRequest
import app.evdaza.data.remote.dto.LikeStateRequest
import app.evdaza.data.remote.dto.LikeStateResponse
import app.evdaza.data.remote.dto.UserLikeItem
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Likes. type is the content kind ("singles", "albums", "movies", "series"); userId is the signed-in
 * user's id as a string.
 */
interface StatsApiService {

    /** doAction is "like" or "unlike". */
    @POST("stats/like")
    suspend fun likeAction(@Body body: LikeActionRequest): IroApiSuccessResponse

    @POST("stats/like/state")
    suspend fun getLikeState(@Body body: LikeStateRequest): LikeStateResponse

    /** The items of one type the user likes, newest first. */
    @GET("stats/likes")
    suspend fun getUserLikes(
        @Query("user_id_str") userId: String,
        @Query("type") type: String,
    ): IroApiResponse<List<UserLikeItem>>
}
