package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The account: session, profile, likes, playlists and premium. UserRepositoryImpl is the one
 * implementation (DependencyProvider case 17).
 */
interface UserRepository {
    /** The signed-in user's profile, null while nobody is signed in. */
    val userProfile: Flow<UserProfile?>

    /** Signed in or not, and VIP or not. */
    val accountState: Flow<AccountState>

    suspend fun signIn(email: String, password: String): Result<UserProfile>

    suspend fun signUp(email: String, password: String, confirmPassword: String, name: String?): Result<UserProfile>

    /** Loads the stored tokens and checks them against the server, refreshing them when needed. */
    suspend fun refreshSession(): Result<Unit>

    suspend fun clearSession()

    suspend fun logout()

    fun mapApiErrorToMessage(error: Throwable): String

    suspend fun refreshProfile(): Result<UserProfile>

    suspend fun refreshUser(): Result<UserProfile>

    suspend fun refreshSubscription(): Result<UserProfile>

    suspend fun getProfile(): Result<UserProfile>

    suspend fun fetchProfile(): Result<UserProfile>

    suspend fun fetchLikedSingles(): Result<List<AlbumDetailData>>

    suspend fun fetchLikedMovies(): Result<List<AlbumDetailData>>

    suspend fun fetchLikedSeries(): Result<List<AlbumDetailData>>

    suspend fun getSingleDetails(ids: List<String>, limit: Int): Result<List<AlbumDetailData>>

    suspend fun getMovieDetails(ids: List<String>, limit: Int): Result<List<AlbumDetailData>>

    suspend fun getSeriesDetails(ids: List<String>, limit: Int): Result<List<AlbumDetailData>>

    /** Flips the like of one item; the result is the new liked state. */
    suspend fun toggleLike(contentId: String, contentType: String): Result<Boolean>

    suspend fun setLiked(contentId: String, contentType: String, liked: Boolean): Result<Boolean>

    suspend fun isLiked(contentId: String, contentType: String): Result<Boolean>

    suspend fun getLikeStatus(contentType: String, contentId: String): Result<LikeStatus>

    suspend fun getPlaylists(): Result<List<Playlist>>

    suspend fun getPlaylistTracks(playlistId: String): Result<PlaylistTracks>

    suspend fun getPlaylistItems(playlistId: String): Result<List<AlbumDetailData>>

    suspend fun createPlaylist(name: String): Result<Playlist>

    suspend fun updatePlaylist(playlistId: Int, name: String): Result<Unit>

    suspend fun renamePlaylist(playlistId: Int, name: String): Result<Unit>

    suspend fun deletePlaylist(playlistId: Int): Result<Unit>

    suspend fun addToPlaylist(playlistId: Int, trackSlug: String): Result<Unit>

    suspend fun removeTrackFromPlaylist(playlistId: Int, trackType: String, trackId: String): Result<Unit>

    suspend fun removeFromPlaylist(playlistId: Int, trackId: String): Result<Unit>

    suspend fun redeemVoucher(code: String): Result<Unit>

    suspend fun checkCardPayment(cardNumber: String, price: Long): Result<Unit>
}
