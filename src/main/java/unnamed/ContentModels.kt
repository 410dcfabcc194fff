package unnamed

/**
 * The app's content models, as ContentRepository hands them to the view models and screens.
 *
 * One content item stands under several names in the callers: ContentId (Java screens, search,
 * lists), AlbumDetailData (singles, favourites, playlist tracks), ContentItem and MediaItemModel
 * (Kotlin view models). AlbumDetailData is the class every item is built as; ContentId is its base,
 * so a cast to either name holds.
 */
enum class ContentType(@JvmField val apiName: String) {
    SINGLE("singles"),
    ALBUM("albums"),
    MOVIE("movies"),
    SERIES("series"),
    ARTIST("artists"),
    PLAYLIST("playlists"),
    EPISODE("episodes");

    companion object {
        /**
         * Maps the server's type strings ("single", "singles", "movie", "serial", ...) to a type.
         * An unknown or missing type gives null.
         */
        @JvmStatic
        fun fromApi(value: String?): ContentType? {
            val v = value?.trim()?.lowercase() ?: return null
            return when {
                v.startsWith("single") || v == "track" || v == "song" || v == "music" -> SINGLE
                v.startsWith("album") -> ALBUM
                v.startsWith("movie") || v == "film" || v == "video" -> MOVIE
                v.startsWith("serie") || v.startsWith("serial") || v == "tv" || v == "anime" -> SERIES
                v.startsWith("artist") -> ARTIST
                v.startsWith("playlist") -> PLAYLIST
                v.startsWith("episode") -> EPISODE
                else -> null
            }
        }
    }
}

typealias MediaKind = ContentType
typealias WatchContentType = ContentType

/**
 * Fields shared by every content item. Java screens read them as fields.
 */
open class ContentId(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val type: ContentType,
    @JvmField val titleEn: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val year: String? = null,
    @JvmField val durationSec: Int = 0,
    @JvmField val posterUrl: String = "",
    @JvmField val backdropUrl: String = "",
    @JvmField val description: String = "",
    @JvmField val genres: List<String> = emptyList(),
    @JvmField val country: String? = null,
    @JvmField val rating: String? = null,
    @JvmField val artistSlug: String? = null,
    @JvmField val isVipOnly: Boolean = false,
    @JvmField val likesCount: Int = 0,
    @JvmField val streamUrl: String = "",
    @JvmField val season: Int? = null,
    @JvmField val episode: Int? = null,
    @JvmField val mediaId: Long? = null,
    /** A web link the item opens instead of its detail page (home slider entries). */
    @JvmField val link: String? = null,
) {
    /** Same value under the names the screens use. */
    @JvmField val slug: String = id
    @JvmField val name: String = title
    @JvmField val kind: ContentType = type
    @JvmField val headline: String? = title.ifBlank { null }
    @JvmField val summary: String? = description.ifBlank { null }
    @JvmField val artistName: String? = subtitle
    @JvmField val coverArt: String = posterUrl.ifBlank { backdropUrl }
    @JvmField val imageUrl: String = coverArt
    /** The release year as a number (0 when unknown), as the detail subtitles show it. */
    @JvmField val count: Int = year?.trim()?.toIntOrNull() ?: 0
    /** The type as the like, stats and playlist calls send it ("singles", "movies", ...). */
    @JvmField val contentType: String = type.apiName

    private fun fields(): List<Any?> = listOf(
        id, title, type, titleEn, subtitle, year, durationSec, posterUrl, backdropUrl, description,
        genres, country, rating, artistSlug, isVipOnly, likesCount, streamUrl, season, episode, mediaId, link,
    )

    override fun equals(other: Any?): Boolean =
        this === other || (other is ContentId && other.javaClass == javaClass && other.fields() == fields())

    override fun hashCode(): Int = fields().hashCode()

    override fun toString(): String = "ContentItem(id=$id, title=$title, type=$type)"

    fun toSearchRequest(): SearchRequest =
        SearchRequest(id = id, title = title, type = type.apiName, imageUrl = coverArt)
}

/**
 * The class every content item is built as (see ContentId).
 */
class AlbumDetailData(
    id: String,
    title: String,
    type: ContentType,
    titleEn: String? = null,
    subtitle: String? = null,
    year: String? = null,
    durationSec: Int = 0,
    posterUrl: String = "",
    backdropUrl: String = "",
    description: String = "",
    genres: List<String> = emptyList(),
    country: String? = null,
    rating: String? = null,
    artistSlug: String? = null,
    isVipOnly: Boolean = false,
    likesCount: Int = 0,
    streamUrl: String = "",
    season: Int? = null,
    episode: Int? = null,
    mediaId: Long? = null,
    link: String? = null,
) : ContentId(
    id, title, type, titleEn, subtitle, year, durationSec, posterUrl, backdropUrl, description,
    genres, country, rating, artistSlug, isVipOnly, likesCount, streamUrl, season, episode, mediaId, link,
) {
    fun copy(
        season: Int? = this.season,
        episode: Int? = this.episode,
        likesCount: Int = this.likesCount,
        streamUrl: String = this.streamUrl,
    ): AlbumDetailData = AlbumDetailData(
        id, title, type, titleEn, subtitle, year, durationSec, posterUrl, backdropUrl, description,
        genres, country, rating, artistSlug, isVipOnly, likesCount, streamUrl, season, episode, mediaId, link,
    )
}

typealias ContentItem = AlbumDetailData
typealias MediaItemModel = AlbumDetailData

/**
 * One entry of the recent-detail history (what the search screen shows under "recent").
 */
data class SearchRequest(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val type: String,
    @JvmField val imageUrl: String = "",
) {
    fun toContentId(): ContentId =
        AlbumDetailData(id = id, title = title, type = ContentType.fromApi(type) ?: ContentType.MOVIE, posterUrl = imageUrl)
}

enum class SearchFilter(@JvmField val apiType: String?, @JvmField val label: String) {
    ALL(null, "همه"),
    MOVIES("movie", "فیلم"),
    SERIES("series", "سریال"),
    MUSIC("single", "موسیقی"),
    ALBUMS("album", "آلبوم"),
    ARTISTS("artist", "هنرمند"),
}

typealias SearchFilterType = SearchFilter

typealias SearchState = SearchUiState

/** One stream quality of a movie or an episode. */
data class StreamOption(
    @JvmField val quality: String,
    @JvmField val streamUrl: String,
    @JvmField val videoUrl: String? = null,
    @JvmField val subtitleUrl: String? = null,
    @JvmField val size: String? = null,
)

/** A stream ready for the player, with what the player shows of it. */
data class PlaybackCandidate(
    val contentId: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val streamUrl: String,
    val videoUrl: String? = null,
    val subtitleUrl: String? = null,
)

data class EpisodeInfo(
    @JvmField val number: Int,
    @JvmField val title: String,
    @JvmField val streamOptions: List<StreamOption> = emptyList(),
) {
    val episode: Int get() = number
    val qualities: List<StreamOption> get() = streamOptions
}

data class SeasonModel(
    @JvmField val number: Int,
    @JvmField val title: String,
    @JvmField val episodes: List<EpisodeInfo>,
) {
    val seasonNumber: Int get() = number
    val season: Int get() = number
}

typealias SeasonInfo = SeasonModel
typealias EpisodeModel = EpisodeInfo

/** A series with its seasons. */
data class SeriesAbout(
    val content: ContentItem,
    val seasons: List<SeasonModel>,
)

/**
 * What ContentRepository.getSeries / getSeriesDetail return: the series, its seasons and the
 * texts the detail screen shows. The getters' defaults describe a series with nothing loaded
 * (EmptyCallback); ContentRepository2 builds a [SeriesDetailResult].
 */
interface ResultCallback {
    val aboutData: SeriesAbout get() = SeriesAbout(ContentItem("", "", ContentType.SERIES), emptyList())
    val primaryPlayableId: String? get() = null
    val descriptionTitle: String get() = ""
    val descriptionBody: String get() = ""
    val cast: List<String> get() = emptyList()
    val usageText: String get() = ""
    val similarSeries: List<ContentItem> get() = emptyList()
    val selectableOptions: List<StreamOption> get() = emptyList()
    val series: SeriesAbout get() = aboutData
    val details: SeriesAbout get() = aboutData
    val streamOptions: List<StreamOption> get() = selectableOptions
}

/** The series detail loaded from the API. */
data class SeriesDetailResult(
    override val aboutData: SeriesAbout,
    override val primaryPlayableId: String?,
    override val descriptionTitle: String,
    override val descriptionBody: String,
    override val cast: List<String>,
    override val usageText: String,
    override val similarSeries: List<ContentItem>,
    override val selectableOptions: List<StreamOption>,
) : ResultCallback

/** What the series detail screen shows (built by SeriesDetailViewModel). */
data class SeriesUiData(
    val content: ContentItem,
    val seasons: List<SeasonModel>,
    val primaryPlayableId: String?,
    val descriptionTitle: String,
    val descriptionBody: String,
    val cast: List<String>,
    val usageText: String,
    val similarSeries: List<ContentItem>,
    val selectableOptions: List<StreamOption>,
)

/** One titled shelf of items. */
class ResultItem @JvmOverloads constructor(
    @JvmField val title: String,
    @JvmField val items: List<ContentItem>,
    @JvmField val seeAllType: String? = null,
    @JvmField val actionId: String? = null,
) {
    override fun equals(other: Any?): Boolean =
        other is ResultItem && other.title == title && other.items == items && other.seeAllType == seeAllType && other.actionId == actionId

    override fun hashCode(): Int = listOf(title, items, seeAllType, actionId).hashCode()

    override fun toString(): String = "ResultItem(title=$title, items=${items.size}, seeAllType=$seeAllType)"
}

typealias ResultsCollection = ResultItem

/** The home screen: the slider items on top, then the shelves. */
class ResultsSection(
    @JvmField val items: List<ContentItem>,
    @JvmField val rows: List<ResultItem>,
) {
    override fun equals(other: Any?): Boolean = other is ResultsSection && other.items == items && other.rows == rows
    override fun hashCode(): Int = 31 * items.hashCode() + rows.hashCode()
    override fun toString(): String = "ResultsSection(items=${items.size}, rows=${rows.size})"
}

/** The movies page: hero items and shelves. */
data class MoviesPage(
    val heroItems: List<ContentItem>,
    val rows: List<ResultItem>,
)

/** The music page shelves. */
data class MusicPage(
    val rows: List<ResultItem>,
)

/** One page of a filtered content list. */
data class ContentPage(
    val items: List<ContentItem>,
    val page: Int,
    val lastPage: Int,
)

/** The filters of a content list request. */
data class Query(
    val type: String? = null,
    val genre: String? = null,
    val country: String? = null,
    val imdbRanges: String? = null,
    val isAnime: Boolean = false,
    val orderBy: String? = null,
    val orderTitle: String? = null,
)

/** A text the album page can show as a track's lyrics (TextEntry is the name the lyrics panel's selection reads). */
open class TextEntry(@JvmField val text: String)

/** One album track; body is its lyrics (blank when it has none), which is also its TextEntry text. */
data class TrackItem(
    @JvmField val index: Int,
    @JvmField val slug: String,
    @JvmField val title: String,
    @JvmField val streamUrl: String,
    @JvmField val body: String = "",
) : TextEntry(body)

/** An album with its tracks. */
data class AlbumDetail(
    val album: ContentItem,
    val tracks: List<TrackItem>,
) {
    val slug: String get() = album.id
    val name: String get() = album.title
    val artistSlug: String? get() = album.artistSlug
    val likesCount: Int get() = album.likesCount
}

typealias AlbumModel = ContentItem

/** An artist and the ids of the works the artist page lists. */
data class ArtistDetails(
    val artist: ContentItem,
    val bio: String,
    val singleIds: List<String>,
    val albumIds: List<String>,
    val popularIds: List<String>,
    val similarArtistIds: List<String>,
) {
    val name: String get() = artist.title
}

/** The artist page: the artist and its sections. */
data class ArtistSections(
    val artist: ContentItem,
    val bio: String,
    val singles: List<ContentItem>,
    val albums: List<ContentItem>,
    val popular: List<ContentItem>,
    val similarArtists: List<ContentItem>,
) {
    val name: String get() = artist.title
}

/** One music player entry of a playlist. */
data class PlaylistSong(
    val slug: String,
    val videoId: String,
    val name: String,
    val artistName: String,
    val youtubeUrl: String,
    val durationSec: Int,
    val coverArt: String,
)

data class PlaylistDetail(
    val name: String,
    val curatorName: String,
    val songs: List<PlaylistSong>,
)
