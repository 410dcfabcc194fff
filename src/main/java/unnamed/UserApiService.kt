package unnamed

import app.evdaza.data.remote.dto.AddTrackToPlaylistRequest
import app.evdaza.data.remote.dto.AuthResponse
import app.evdaza.data.remote.dto.CardTransactionRequest
import app.evdaza.data.remote.dto.CreatePlaylistRequest
import app.evdaza.data.remote.dto.DeleteFromPlaylistRequest
import app.evdaza.data.remote.dto.IroApiResponse
import app.evdaza.data.remote.dto.IroApiSuccessResponse
import app.evdaza.data.remote.dto.PlaylistDto
import app.evdaza.data.remote.dto.RedeemVoucherRequest
import app.evdaza.data.remote.dto.RefreshTokenRequest
import app.evdaza.data.remote.dto.RenamePlaylistRequest
import app.evdaza.data.remote.dto.RevokeTokenRequest
import app.evdaza.data.remote.dto.SignInRequest
import app.evdaza.data.remote.dto.SignUpRequest
import app.evdaza.data.remote.dto.UserProfileDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Account calls: sign-in, tokens, profile, playlists and premium. Paths are relative to the
 * client's base URL; the access token is added by AuthInterceptor. A non-2xx answer throws
 * retrofit2.HttpException, whose error body is an ApiErrorResponse.
 */
interface UserApiService {

    // ─── Auth ────────────────────────────────────────────────────────────────

    @POST("auth/Signin")
    suspend fun signIn(@Body body: SignInRequest): AuthResponse

    @POST("auth/Signup")
    suspend fun signUp(@Body body: SignUpRequest): AuthResponse

    /** The same call SessionRefresher makes with its own client. */
    @POST("auth/Signin/refresh")
    suspend fun refreshToken(@Body body: RefreshTokenRequest): AuthResponse

    @POST("auth/Signin/revoke")
    suspend fun revokeToken(@Body body: RevokeTokenRequest): IroApiSuccessResponse

    // ─── Profile ─────────────────────────────────────────────────────────────

    @GET("user/profile")
    suspend fun getProfile(): IroApiResponse<UserProfileDto>

    // ─── Playlists ───────────────────────────────────────────────────────────

    @GET("user/playlists")
    suspend fun getPlaylists(): IroApiResponse<List<PlaylistDto>>

    /** One playlist with its tracks. */
    @GET("user/playlists/{id}")
    suspend fun getPlaylist(@Path("id") playlistId: Int): IroApiResponse<PlaylistDto>

    /** With a slug, the new playlist starts with that track. */
    @POST("user/playlists")
    suspend fun createPlaylist(@Body body: CreatePlaylistRequest): IroApiResponse<PlaylistDto>

    @POST("user/playlists/rename")
    suspend fun renamePlaylist(@Body body: RenamePlaylistRequest): IroApiSuccessResponse

    @DELETE("user/playlists/{id}")
    suspend fun deletePlaylist(@Path("id") playlistId: Int): IroApiSuccessResponse

    @POST("user/playlists/tracks/add")
    suspend fun addTrackToPlaylist(@Body body: AddTrackToPlaylistRequest): IroApiSuccessResponse

    @POST("user/playlists/tracks/remove")
    suspend fun removeTrackFromPlaylist(@Body body: DeleteFromPlaylistRequest): IroApiSuccessResponse

    // ─── Premium ─────────────────────────────────────────────────────────────

    /** Success only once the voucher was accepted; the profile then reports premium. */
    @POST("payment/voucher")
    suspend fun redeemVoucher(@Body body: RedeemVoucherRequest): IroApiSuccessResponse

    /** Asks whether a card-to-card transfer of price from cardNumber has arrived. */
    @POST("payment/card/check")
    suspend fun checkCardTransaction(@Body body: CardTransactionRequest): IroApiSuccessResponse
}
