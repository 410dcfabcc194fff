package unnamed

/**
 * The catalog as the screens see it. ContentRepository2 is the one implementation
 * (DependencyProvider case 1); SingletonC hands it out under this name.
 *
 * Ids are the server's slugs. Every call answers with a Result, except search, which throws (its
 * caller turns a failure into an error state).
 */
interface ContentRepository {
    /** The search history (recent terms and opened details). */
    val searchService: SearchService

    /** Popular search terms, filled by loadSuggestions. */
    val suggestions: List<String>

    suspend fun loadSuggestions(): Result<List<String>>

    suspend fun getSearchTitles(): Result<List<String>>

    /** The home screen (sliders and shelves); kept in memory until forceRefresh. */
    suspend fun getHomeScreen(forceRefresh: Boolean): Result<ResultsSection>

    /** The random shelf; a new draw when refresh is set, else the last one. */
    suspend fun getRandomContent(refresh: Boolean): Result<List<ContentItem>>

    suspend fun fetchRandom(refresh: Boolean): Result<List<ContentItem>>

    suspend fun getMovieBrowse(): Result<MoviesPage>

    suspend fun getSinglesAlbums(): Result<MusicPage>

    suspend fun getSingleItems(refresh: Boolean): Result<List<ContentItem>>

    suspend fun getAlbums(page: Int, genre: String? = null): Result<List<ContentItem>>

    /** One page of a filtered list (content list screen). */
    suspend fun getContentPage(query: Query, page: Int): Result<ContentPage>

    suspend fun getGenres(): Result<List<String>>

    suspend fun getCountries(): Result<List<String>>

    /** One item by id: from the Room cache when there, else from the server. */
    suspend fun getContent(id: String): Result<ContentItem>

    /** Stores an item in the Room cache. */
    suspend fun syncItem(item: ContentId)

    suspend fun saveEntity(item: ContentId)

    suspend fun getSeries(id: String): Result<ResultCallback>

    suspend fun getSeriesDetail(id: String): Result<ResultCallback>

    /** A movie's detail with its streams as quality options (the video player's quality list). */
    suspend fun getContentDetail(id: String): Result<MovieDetailData>

    /** The stream of a movie, or of one episode of a series, in the wanted quality when given. */
    suspend fun getVideoLink(id: String, season: Int? = null, episode: Int? = null, quality: String? = null): Result<PlaybackCandidate>

    /** A movie's detail: cast, director, related movies, its streams as quality options. */
    suspend fun loadVideoPost(id: String): Result<MovieDetailData>

    suspend fun getVideoSummary(id: String): Result<MovieDetailData>

    suspend fun resolveStream(id: String, season: Int?, episode: Int?, quality: String?): Result<PlaybackCandidate>

    suspend fun search(query: String, filter: SearchFilter): List<ContentItem>

    /** Records a submitted search term. */
    suspend fun saveRecentSearch(query: String)

    /** Records an opened search result. */
    suspend fun saveRecentDetail(item: ContentId)

    suspend fun saveRecentDetail(history: SearchRequest)

    suspend fun getSingleDetail(id: String): Result<AlbumDetailData>

    suspend fun getRelatedSingles(id: String): Result<List<AlbumDetailData>>

    suspend fun getRelatedItems(limit: Int, id: String): Result<List<AlbumDetailData>>

    suspend fun getLikesCount(contentType: String, id: String): Result<Int>

    suspend fun getAlbumDetail(id: String): Result<AlbumDetail>

    suspend fun getArtistAlbums(slug: String, perPage: Int): Result<List<ContentItem>>

    suspend fun getArtist(id: String): Result<ArtistDetails>

    suspend fun getArtistSections(id: String): Result<ArtistSections>

    /** The player queue the server builds for a music slug. */
    suspend fun getPlaylistDetail(playlistId: String): Result<PlaylistDetail>

    /** The audio stream of one music post. */
    suspend fun getPostLink(id: String): Result<PlaybackCandidate>
}
