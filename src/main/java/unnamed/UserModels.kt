package unnamed

/** One of the user's playlists. */
data class Playlist(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val coverUrl: String = "",
    @JvmField val trackCount: Int = 0,
)

/** A playlist's tracks. */
data class PlaylistTracks(
    val playlist: Playlist,
    val tracks: List<AlbumDetailData>,
)

/** The signed-in user with playlists and favourites. */
data class UserProfile(
    val id: String,
    val email: String,
    val name: String,
    val phoneNumber: String? = null,
    val isPremium: Boolean = false,
    val premiumExpiresAt: String? = null,
    val remainingDays: Int = 0,
    val playlists: List<Playlist> = emptyList(),
    val likedSingles: List<AlbumDetailData> = emptyList(),
    val likedMovies: List<AlbumDetailData> = emptyList(),
    val likedSeries: List<AlbumDetailData> = emptyList(),
) {
    val isVip: Boolean get() = isPremium
}

/** Who is signed in and whether the account is VIP (premium). */
data class AccountState(
    val isLoggedIn: Boolean,
    val isVip: Boolean,
    val userId: String? = null,
)

/** A like state as the stats API reports it. */
data class LikeStatus(
    val liked: Boolean,
)

/** A user repository that exposes whether someone is signed in. */
interface UserApi {
    val isAuthenticated: kotlinx.coroutines.flow.Flow<Boolean>
}
