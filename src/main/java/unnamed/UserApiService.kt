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
import retrofit2.http.DELETE

/**
 * Account calls: sign-in, tokens, profile, playlists and premium. Paths are relative to the
 * client's base URL; the access token is added by AuthInterceptor. A non-2xx answer throws
 * retrofit2.HttpException, whose error body is an ApiErrorResponse.
 */
interface UserApiService {

    // ─── Auth ────────────────────────────────────────────────────────────────

    @HttpPost("auth/Signin")
    suspend fun signIn(@JsonBody body: SignInRequest): AuthResponse

    @HttpPost("auth/Signup")
    suspend fun signUp(@JsonBody body: SignUpRequest): AuthResponse

    /** The same call SessionRefresher makes with its own client. */
    @HttpPost("auth/Signin/refresh")
    suspend fun refreshToken(@JsonBody body: RefreshTokenRequest): AuthResponse

    @HttpPost("auth/Signin/revoke")
    suspend fun revokeToken(@JsonBody body: RevokeTokenRequest): IroApiSuccessResponse

    // ─── Profile ─────────────────────────────────────────────────────────────

    @HttpGet("user/profile")
    suspend fun getProfile(): IroApiResponse<UserProfileDto>

    // ─── Playlists ───────────────────────────────────────────────────────────

    @HttpGet("user/playlists")
    suspend fun getPlaylists(): IroApiResponse<List<PlaylistDto>>

    /** One playlist with its tracks. */
    @HttpGet("user/playlists/{id}")
    suspend fun getPlaylist(@PathParam("id") playlistId: Int): IroApiResponse<PlaylistDto>

    /** With a slug, the new playlist starts with that track. */
    @HttpPost("user/playlists")
    suspend fun createPlaylist(@JsonBody body: CreatePlaylistRequest): IroApiResponse<PlaylistDto>

    @HttpPost("user/playlists/rename")
    suspend fun renamePlaylist(@JsonBody body: RenamePlaylistRequest): IroApiSuccessResponse

    @DELETE("user/playlists/{id}")
    suspend fun deletePlaylist(@PathParam("id") playlistId: Int): IroApiSuccessResponse

    @HttpPost("user/playlists/tracks/add")
    suspend fun addTrackToPlaylist(@JsonBody body: AddTrackToPlaylistRequest): IroApiSuccessResponse

    @HttpPost("user/playlists/tracks/remove")
    suspend fun removeTrackFromPlaylist(@JsonBody body: DeleteFromPlaylistRequest): IroApiSuccessResponse

    // ─── Premium ─────────────────────────────────────────────────────────────

    /** Success only once the voucher was accepted; the profile then reports premium. */
    @HttpPost("payment/voucher")
    suspend fun redeemVoucher(@JsonBody body: RedeemVoucherRequest): IroApiSuccessResponse

    /** Asks whether a card-to-card transfer of price from cardNumber has arrived. */
    @HttpPost("payment/card/check")
    suspend fun checkCardTransaction(@JsonBody body: CardTransactionRequest): IroApiSuccessResponse
}
