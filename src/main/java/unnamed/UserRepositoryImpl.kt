/*
 * Keeps the account in step with the server and with two token stores. Sign-in and sign-up pass
 * the AuthResponse to storeAuth, which saves the tokens to memory and preferences and then loads
 * the full profile. loadProfile reads the profile, playlists and the three liked lists, writes the
 * premium state to authTokenStore and publishes the result in profileState. accountState and
 * accessState are derived only from authTokenStore's flows. Account calls first run requireToken,
 * and like calls run requireUserId. Each public call returns a Result from load, so exceptions
 * thrown inside become failures.
 */
package unnamed

import app.evdaza.data.remote.dto.AddTrackToPlaylistRequest
import app.evdaza.data.remote.dto.ApiErrorResponse
import app.evdaza.data.remote.dto.AuthResponse
import app.evdaza.data.remote.dto.CardTransactionRequest
import app.evdaza.data.remote.dto.CreatePlaylistRequest
import app.evdaza.data.remote.dto.DeleteFromPlaylistRequest
import app.evdaza.data.remote.dto.IroApiSuccessResponse
import app.evdaza.data.remote.dto.LikeActionRequest
import app.evdaza.data.remote.dto.LikeStateRequest
import app.evdaza.data.remote.dto.PlaylistDto
import app.evdaza.data.remote.dto.PlaylistTrackDto
import app.evdaza.data.remote.dto.RedeemVoucherRequest
import app.evdaza.data.remote.dto.RefreshTokenRequest
import app.evdaza.data.remote.dto.RenamePlaylistRequest
import app.evdaza.data.remote.dto.RevokeTokenRequest
import app.evdaza.data.remote.dto.SignInRequest
import app.evdaza.data.remote.dto.SignUpRequest
import app.evdaza.data.remote.dto.UserLikeItem
import app.evdaza.data.remote.dto.UserProfileDto
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import retrofit2.HttpException

/**
 * The account against UserApiService (auth, profile, playlists, premium) and StatsApiService
 * (likes). Tokens live in accessToken (memory, read by the interceptors) and authTokenStore
 * (preferences, with the user's id, name and premium flag); the VIP flag of accountState comes from
 * the stored premium flag, which only the server's profile sets.
 */
class UserRepositoryImpl(
    @JvmField val userApi: UserApiService,
    @JvmField val statsApi: StatsApiService,
    @JvmField val contentApi: IroApiService,
    @JvmField val authTokenStore: AuthTokenStore,
    @JvmField val accessToken: UserSessionStore,
    @JvmField val jsonMapper: JsonMapper,
) : UserRepository, UserApi {

    /**
     * Holds the last profile built by loadProfile, or the fallback built by storeAuth;
     * clearSession resets it to null.
     */
    private val profileState = MutableStateFlow<UserProfile?>(null)

    override val userProfile: Flow<UserProfile?> = profileState.asStateFlow()

    /** Signed in while an access token is stored. */
    val loggedIn: Flow<Boolean> = authTokenStore.tokenFlow.map { !it.isNullOrBlank() }.distinctUntilChanged()

    /**
     * Signed in means the stored access token is not null or blank.
     */
    override val isAuthenticated: Flow<Boolean> get() = loggedIn

    /**
     * VIP needs both a non-blank token and the stored premium flag, so a premium flag left in
     * preferences after sign-out never shows as VIP.
     */
    override val accountState: Flow<AccountState> =
        combine(authTokenStore.tokenFlow, authTokenStore.isPremiumFlow, authTokenStore.userIdFlow) { token, premium, userId ->
            val signedIn = !token.isNullOrBlank()
            AccountState(isLoggedIn = signedIn, isVip = signedIn && premium, userId = userId)
        }.distinctUntilChanged()

    /**
     * While signed out, name and email are hidden. remainingDays is 0 unless the account is VIP,
     * and a null count also gives 0: signed in, not VIP, 12 days stored gives 0.
     */
    val accessState: Flow<AccessUiState> = combine(
        accountState,
        authTokenStore.nameFlow,
        authTokenStore.emailFlow,
        authTokenStore.remainingDaysFlow,
    ) { account, name, email, days ->
        AccessUiState(
            isLoggedIn = account.isLoggedIn,
            isPremium = account.isVip,
            name = name.takeIf { account.isLoggedIn },
            email = email.takeIf { account.isLoggedIn },
            remainingDays = if (account.isVip) days ?: 0 else 0,
        )
    }.distinctUntilChanged()

    // ─── Session ────────────────────────────────────────────────────────────

    override suspend fun signIn(email: String, password: String): Result<UserProfile> = load {
        // Any exception from the call or from storeAuth becomes the failed Result.
        storeAuth(userApi.signIn(SignInRequest(email, password)))
    }

    override suspend fun signUp(email: String, password: String, confirmPassword: String, name: String?): Result<UserProfile> = load {
        // A blank name is sent as null.
        storeAuth(userApi.signUp(SignUpRequest(email, password, confirmPassword, name?.ifBlank { null })))
    }

    private suspend fun storeAuth(auth: AuthResponse): UserProfile {
        // An answer without an access token fails before anything is stored.
        val access = auth.accessToken?.ifBlank { null } ?: throw IllegalStateException("ورود ناموفق بود")
        // The memory store is written first because the interceptors read the token from there,
        // and loadProfile's calls below need it.
        accessToken.save(access, auth.refreshToken)
        val user = auth.user
        // If the answer has no refresh token, the one the memory store now reports is kept. A
        // missing user stores premium as false.
        authTokenStore.save(
            accessToken = access,
            refreshToken = auth.refreshToken ?: accessToken.refreshToken,
            userId = user?.id,
            email = user?.email,
            name = user?.name,
            isPremium = user?.isPremium ?: false,
            remainingDays = user?.remainingDays,
        )
        // The full profile (playlists, favourites) when it can be had; the sign-in answer's user
        // otherwise.
        return loadProfile().getOrElse { (user ?: UserProfileDto()).toProfile().also { profileState.value = it } }
    }

    /**
     * Reads the stored tokens and trades the refresh token for new ones. Fails when nobody is
     * signed in or the server refuses the refresh token.
     */
    override suspend fun refreshSession(): Result<Unit> = load {
        // This loads the stored tokens into memory, so the reads below also see a token that is
        // only in preferences.
        accessToken.refresh()
        val refresh = accessToken.refreshToken?.ifBlank { null }
        val access = accessToken.token?.ifBlank { null }
        // Only when both tokens are missing does this fail. An access token without a refresh
        // token succeeds without any call.
        if (refresh == null && access == null) throw NotSignedInException()
        if (refresh != null) {
            val auth = userApi.refreshToken(RefreshTokenRequest(refresh))
            val newAccess = auth.accessToken?.ifBlank { null } ?: throw NotSignedInException()
            accessToken.save(newAccess, auth.refreshToken)
            // Each field missing from the refresh answer keeps its stored value, and a blank new
            // refresh token keeps the old one.
            authTokenStore.save(
                accessToken = newAccess,
                refreshToken = auth.refreshToken?.ifBlank { null } ?: refresh,
                userId = auth.user?.id ?: authTokenStore.userIdFlow.first(),
                email = auth.user?.email ?: authTokenStore.emailFlow.first(),
                name = auth.user?.name ?: authTokenStore.nameFlow.first(),
                isPremium = auth.user?.isPremium ?: authTokenStore.isPremiumFlow.first(),
                remainingDays = auth.user?.remainingDays ?: authTokenStore.remainingDaysFlow.first(),
            )
        }
    }

    /**
     * accountState turns signed out only once authTokenStore.clear() empties the stored token.
     */
    override suspend fun clearSession() {
        profileState.value = null
        accessToken.clear()
        authTokenStore.clear()
    }

    override suspend fun logout() {
        // The refresh token in memory is used first, then the one in preferences.
        val refresh = accessToken.refreshToken ?: authTokenStore.refreshTokenFlow.first()
        if (!refresh.isNullOrBlank()) {
            // Signing out locally does not wait on the server: a failed revoke is left as it is.
            load { userApi.revokeToken(RevokeTokenRequest(refresh)) }
        }
        // The local session is cleared whether the revoke succeeded or failed.
        clearSession()
    }

    override fun mapApiErrorToMessage(error: Throwable): String = when (error) {
        is NotSignedInException -> error.message!!
        is HttpException -> {
            // If reading or parsing the error body fails, the text falls back to the status code.
            val body = runCatching { error.response()?.errorBody()?.string() }.getOrNull()
            val parsed = body?.let { runCatching { jsonMapper.adapter(ApiErrorResponse::class.java).fromJson(it) }.getOrNull() }
            // The server's message wins when it is not blank. For example, a 503 with an empty
            // message gets the 500..599 text, and a 418 gets the generic text with the code.
            parsed?.message?.ifBlank { null } ?: when (error.code()) {
                401 -> "نشست شما منقضی شده است؛ دوباره وارد شوید"
                403 -> "دسترسی مجاز نیست"
                404 -> "مورد درخواستی یافت نشد"
                in 500..599 -> "خطای سرور؛ بعداً دوباره تلاش کنید"
                else -> "خطا در ارتباط با سرور (${error.code()})"
            }
        }
        is IOException -> "اتصال به اینترنت برقرار نیست"
        else -> error.message ?: "خطای ناشناخته"
    }

    // ─── Profile and favourites ─────────────────────────────────────────────

    override suspend fun getProfile(): Result<UserProfile> = loadProfile()

    /**
     * All five profile getters call loadProfile, so each one makes the full set of calls and
     * updates profileState.
     */
    override suspend fun fetchProfile(): Result<UserProfile> = loadProfile()

    override suspend fun refreshProfile(): Result<UserProfile> = loadProfile()

    override suspend fun refreshUser(): Result<UserProfile> = loadProfile()

    override suspend fun refreshSubscription(): Result<UserProfile> = loadProfile()

    /** The profile with playlists and the three liked lists; also stores the premium state. */
    private suspend fun loadProfile(): Result<UserProfile> = load {
        // When signed out, this fails with NotSignedInException before any network call.
        requireToken()
        val dto = userApi.getProfile().orThrow()
        // This is the only place that writes the premium flag from the server. Tokens fall back to
        // preferences when memory is empty.
        authTokenStore.save(
            accessToken = accessToken.token ?: authTokenStore.tokenFlow.first(),
            refreshToken = accessToken.refreshToken ?: authTokenStore.refreshTokenFlow.first(),
            userId = dto.id,
            email = dto.email,
            name = dto.name,
            isPremium = dto.isPremium ?: false,
            remainingDays = dto.remainingDays,
        )
        val userId = dto.id
        // Playlists without an id are dropped.
        val playlists = userApi.getPlaylists().orThrow().mapNotNull { it.toPlaylist() }
        // The like lists are empty when the profile has no id. If any later call fails, the whole
        // load fails and profileState keeps its old value, although authTokenStore was already
        // updated.
        dto.toProfile().copy(
            playlists = playlists,
            likedSingles = userId?.let { likes(it, ContentType.SINGLE) }.orEmpty(),
            likedMovies = userId?.let { likes(it, ContentType.MOVIE) }.orEmpty(),
            likedSeries = userId?.let { likes(it, ContentType.SERIES) }.orEmpty(),
        ).also { profileState.value = it }
    }

    /**
     * Items without a slug are dropped. An item's type comes from its own field, or the requested
     * type otherwise.
     */
    private suspend fun likes(userId: String, type: ContentType): List<AlbumDetailData> =
        statsApi.getUserLikes(userId, type.apiName).orThrow().mapNotNull { it.toItem(type) }

    /**
     * requireUserId may fetch the profile when no user id is stored.
     */
    override suspend fun fetchLikedSingles(): Result<List<AlbumDetailData>> = load { likes(requireUserId(), ContentType.SINGLE) }

    override suspend fun fetchLikedMovies(): Result<List<AlbumDetailData>> = load { likes(requireUserId(), ContentType.MOVIE) }

    override suspend fun fetchLikedSeries(): Result<List<AlbumDetailData>> = load { likes(requireUserId(), ContentType.SERIES) }

    override suspend fun getSingleDetails(ids: List<String>, limit: Int): Result<List<AlbumDetailData>> = load {
        // Only the first limit ids are fetched, one call each, and a failed fetch is skipped. With
        // 5 ids, limit 3 and a failure on the second, two items come back. A negative limit makes
        // take throw, which fails the Result.
        ids.take(limit).mapNotNull { id ->
            runCatching { contentApi.getMusicPostDetail(id).orThrow() }.getOrNull()?.let { post ->
                AlbumDetailData(
                    id = post.slug ?: id,
                    title = post.alternateTitle?.ifBlank { null } ?: post.englishTitle ?: id,
                    type = ContentType.fromApi(post.type) ?: ContentType.SINGLE,
                    titleEn = post.englishTitle,
                    subtitle = post.artists.orEmpty().mapNotNull { it.titleFarsi ?: it.title }.joinToString("، ").ifBlank { null },
                    year = post.year,
                    posterUrl = post.imageUrl.orEmpty(),
                    backdropUrl = post.bgImage ?: post.imageUrl.orEmpty(),
                    description = post.lyrics.orEmpty(),
                    artistSlug = post.artists?.firstOrNull()?.slug,
                    likesCount = post.likes?.filter { it.isDigit() }?.toIntOrNull() ?: 0,
                    mediaId = post.id,
                )
            }
        }
    }

    /**
     * Movies and series share videoDetails and differ only in the fallback type.
     */
    override suspend fun getMovieDetails(ids: List<String>, limit: Int): Result<List<AlbumDetailData>> = videoDetails(ids, limit, ContentType.MOVIE)

    override suspend fun getSeriesDetails(ids: List<String>, limit: Int): Result<List<AlbumDetailData>> = videoDetails(ids, limit, ContentType.SERIES)

    private suspend fun videoDetails(ids: List<String>, limit: Int, type: ContentType): Result<List<AlbumDetailData>> = load {
        // Fetches are skipped on failure, as in getSingleDetails. The description is the Farsi
        // summary unless it is blank, then the English one, then empty.
        ids.take(limit).mapNotNull { id ->
            runCatching { contentApi.getMoviePostDetail(id, true).orThrow() }.getOrNull()?.let { post ->
                AlbumDetailData(
                    id = post.slug ?: id,
                    title = post.alternateTitle?.ifBlank { null } ?: post.englishTitle ?: id,
                    type = ContentType.fromApi(post.type) ?: type,
                    titleEn = post.englishTitle,
                    year = post.year,
                    posterUrl = post.imageUrl.orEmpty(),
                    backdropUrl = post.bgImage ?: post.imageUrl.orEmpty(),
                    description = post.summaryFa?.ifBlank { null } ?: post.summaryEn.orEmpty(),
                    genres = post.genres.orEmpty().mapNotNull { it.titleFarsi ?: it.title },
                    country = post.country,
                    rating = post.imdbRating,
                    isVipOnly = post.isPremium == true,
                    likesCount = post.likes?.filter { it.isDigit() }?.toIntOrNull() ?: 0,
                    mediaId = post.id,
                )
            }
        }
    }

    // ─── Likes ──────────────────────────────────────────────────────────────

    override suspend fun isLiked(contentId: String, contentType: String): Result<Boolean> = load {
        // contentType is sent exactly as given.
        val state = statsApi.getLikeState(LikeStateRequest(requireUserId(), contentId, contentType))
        // A top-level liked value wins over data.liked; if neither is present, the answer is
        // false.
        state.liked ?: state.data?.liked ?: false
    }

    override suspend fun getLikeStatus(contentType: String, contentId: String): Result<LikeStatus> =
        isLiked(contentId, contentType).map { LikeStatus(it) }

    override suspend fun setLiked(contentId: String, contentType: String, liked: Boolean): Result<Boolean> = load {
        // The result is the requested state, not a state read back. Only an explicit success ==
        // false fails.
        statsApi.likeAction(LikeActionRequest(requireUserId(), contentId, contentType, if (liked) "like" else "unlike")).orThrow()
        liked
    }

    /**
     * This makes two separate calls. A failed read is returned as it is and nothing is written.
     */
    override suspend fun toggleLike(contentId: String, contentType: String): Result<Boolean> =
        isLiked(contentId, contentType).fold(
            onSuccess = { setLiked(contentId, contentType, !it) },
            onFailure = { Result.failure(it) },
        )

    // ─── Playlists ──────────────────────────────────────────────────────────

    override suspend fun getPlaylists(): Result<List<Playlist>> = load {
        requireToken()
        userApi.getPlaylists().orThrow().mapNotNull { it.toPlaylist() }
    }

    override suspend fun getPlaylistTracks(playlistId: String): Result<PlaylistTracks> = load {
        requireToken()
        // The id is parsed before any call, so " 42 " becomes 42 and "abc" fails with
        // IllegalArgumentException.
        val dto = userApi.getPlaylist(playlistId.toPlaylistId()).orThrow()
        // A playlist answer without an id still gives a Playlist with the requested id and an
        // empty name. Tracks without a slug are dropped.
        PlaylistTracks(
            playlist = dto.toPlaylist() ?: Playlist(playlistId, ""),
            tracks = dto.tracks.orEmpty().mapNotNull { it.toItem() },
        )
    }

    override suspend fun getPlaylistItems(playlistId: String): Result<List<AlbumDetailData>> =
        getPlaylistTracks(playlistId).map { it.tracks }

    override suspend fun createPlaylist(name: String): Result<Playlist> = load {
        requireToken()
        // A created playlist that comes back without an id counts as a failure.
        userApi.createPlaylist(CreatePlaylistRequest(name)).orThrow().toPlaylist()
            ?: throw IllegalStateException("ایجاد لیست پخش ناموفق بود")
    }

    override suspend fun updatePlaylist(playlistId: Int, name: String): Result<Unit> = load {
        requireToken()
        userApi.renamePlaylist(RenamePlaylistRequest(playlistId, name)).orThrow()
    }

    /**
     * This is the same call as updatePlaylist.
     */
    override suspend fun renamePlaylist(playlistId: Int, name: String): Result<Unit> = updatePlaylist(playlistId, name)

    override suspend fun deletePlaylist(playlistId: Int): Result<Unit> = load {
        requireToken()
        userApi.deletePlaylist(playlistId).orThrow()
    }

    override suspend fun addToPlaylist(playlistId: Int, trackSlug: String): Result<Unit> = load {
        requireToken()
        userApi.addTrackToPlaylist(AddTrackToPlaylistRequest(playlistId, trackSlug)).orThrow()
    }

    /** The server keys a playlist's tracks by slug alone; trackType is not sent. */
    override suspend fun removeTrackFromPlaylist(playlistId: Int, trackType: String, trackId: String): Result<Unit> =
        removeFromPlaylist(playlistId, trackId)

    /**
     * trackId is sent as the track's slug.
     */
    override suspend fun removeFromPlaylist(playlistId: Int, trackId: String): Result<Unit> = load {
        requireToken()
        userApi.removeTrackFromPlaylist(DeleteFromPlaylistRequest(playlistId, trackId)).orThrow()
    }

    // ─── Premium ────────────────────────────────────────────────────────────

    /** Premium comes only from the server: after an accepted voucher the profile is read again. */
    override suspend fun redeemVoucher(code: String): Result<Unit> = load {
        requireToken()
        userApi.redeemVoucher(RedeemVoucherRequest(code)).orThrow()
        // The Result of the profile reload is not checked, so an accepted voucher succeeds even
        // when the reload fails.
        loadProfile()
        Unit
    }

    override suspend fun checkCardPayment(cardNumber: String, price: Long): Result<Unit> = load {
        requireToken()
        userApi.checkCardTransaction(CardTransactionRequest(price = price, cardNumber = cardNumber)).orThrow()
    }

    // ─── Helpers ────────────────────────────────────────────────────────────

    /** Asked for an account while nobody is signed in. */
    class NotSignedInException : IllegalStateException("لطفاً ابتدا وارد حساب کاربری خود شوید")

    /**
     * The memory token is tried first, then the one in preferences. If both are blank, this fails
     * with NotSignedInException.
     */
    private suspend fun requireToken(): String {
        accessToken.token?.ifBlank { null }?.let { return it }
        val stored = authTokenStore.tokenFlow.first()?.ifBlank { null } ?: throw NotSignedInException()
        // The interceptors read the token from memory; a token only in preferences is loaded first.
        accessToken.refresh()
        return stored
    }

    /**
     * The stored user id is used first. An id fetched from the profile is not stored here, so the
     * next call fetches it again.
     */
    private suspend fun requireUserId(): String {
        requireToken()
        authTokenStore.userIdFlow.first()?.ifBlank { null }?.let { return it }
        val id = userApi.getProfile().orThrow().id?.ifBlank { null } ?: throw NotSignedInException()
        return id
    }

    private companion object {
        /**
         * A null success counts as success; only an explicit false throws, with the server's
         * message when there is one.
         */
        fun IroApiSuccessResponse.orThrow() {
            if (success == false) throw IllegalStateException(message ?: "درخواست ناموفق بود")
        }

        /**
         * The error message carries the raw, untrimmed string.
         */
        fun String.toPlaylistId(): Int = trim().toIntOrNull() ?: throw IllegalArgumentException("شناسه لیست پخش نامعتبر است: $this")

        /**
         * Nulls become empty strings, false or 0. Playlists and liked lists keep their empty
         * defaults, and loadProfile fills them.
         */
        fun UserProfileDto.toProfile(): UserProfile = UserProfile(
            id = id.orEmpty(),
            email = email.orEmpty(),
            name = name.orEmpty(),
            phoneNumber = phoneNumber,
            isPremium = isPremium ?: false,
            premiumExpiresAt = premiumExpiresAt,
            remainingDays = remainingDays ?: 0,
        )

        /**
         * A playlist without an id maps to null and is dropped by the callers. coverUrl is
         * preferred over imageUrl, and trackCount is 0 when the answer has no track list.
         */
        fun PlaylistDto.toPlaylist(): Playlist? {
            val id = id ?: return null
            return Playlist(
                id = id.toString(),
                name = name.orEmpty(),
                coverUrl = coverUrl ?: imageUrl.orEmpty(),
                trackCount = tracks?.size ?: 0,
            )
        }

        fun PlaylistTrackDto.toItem(): AlbumDetailData? {
            // slug wins over trackSlug, and a track whose slug is missing or blank is dropped.
            val slug = (slug ?: trackSlug)?.ifBlank { null } ?: return null
            // The title is the first non-blank of alternateTitle and trackTitle, then
            // englishTitle, then title, then the slug.
            return AlbumDetailData(
                id = slug,
                title = alternateTitle?.ifBlank { null } ?: trackTitle?.ifBlank { null } ?: englishTitle ?: title ?: slug,
                type = ContentType.fromApi(type) ?: ContentType.SINGLE,
                titleEn = englishTitle ?: title,
                subtitle = artists.orEmpty().mapNotNull { it.titleFarsi ?: it.title }.joinToString("، ").ifBlank { null },
                posterUrl = imageUrl.orEmpty(),
                backdropUrl = imageUrl.orEmpty(),
                artistSlug = artists?.firstOrNull()?.slug,
            )
        }

        fun UserLikeItem.toItem(fallback: ContentType): AlbumDetailData? {
            // The title is the first non-blank of alternateTitle and nativeTitle, then
            // englishTitle, then the slug.
            val slug = slug?.ifBlank { null } ?: return null
            return AlbumDetailData(
                id = slug,
                title = alternateTitle?.ifBlank { null } ?: nativeTitle?.ifBlank { null } ?: englishTitle ?: slug,
                type = ContentType.fromApi(type) ?: fallback,
                titleEn = englishTitle,
                subtitle = artists.orEmpty().mapNotNull { it.titleFarsi ?: it.title }.joinToString("، ").ifBlank { null },
                year = year,
                posterUrl = imageUrl.orEmpty(),
                backdropUrl = imageUrl.orEmpty(),
                artistSlug = artists?.firstOrNull()?.slug,
            )
        }
    }
}
