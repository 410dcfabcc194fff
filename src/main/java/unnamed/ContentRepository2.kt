/*
 * Turns the server's envelopes and paged lists into the app's content models and Result answers.
 * Each call fetches through contentApi, unwraps the answer with orThrow or reads its data list,
 * maps the DTOs with the companion's extension functions and wraps the whole in load. Items the
 * screens open go through cacheAll or syncItem into Room, and getContent reads them back when the
 * server call fails; the round trip keeps only the fields ContentItemEntity has. Several calls run
 * as hand-built state machines: a frame object holds a step number and the values needed after
 * each suspension point, and that number decides where the body resumes. homeCache, randomCache
 * and suggestions are the only mutable state shared between calls.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import app.evdaza.data.local.entity.ContentItemEntity
import app.evdaza.data.remote.dto.EvdaZaPostDetail
import app.evdaza.data.remote.dto.IroContentItem
import app.evdaza.data.remote.dto.IroMediaLink
import app.evdaza.data.remote.dto.IroCountryItem
import app.evdaza.data.remote.dto.IroPaginatedResponse
import app.evdaza.data.remote.dto.IroSearchSuggestion
import app.evdaza.data.remote.dto.IroSliderItem
import app.evdaza.data.remote.dto.IroVideoEpisode
import app.evdaza.data.remote.dto.IroVideoPostDetail
import app.evdaza.data.remote.dto.IroVideoSeason
import app.evdaza.data.remote.dto.IroApiResponse
import app.evdaza.data.remote.dto.SearchSuggestionRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A call as a Result; cancellation is not a failure and passes on. The repositories' calls run in it. */
internal inline fun <T> load(block: () -> T): Result<T> =
    try {
        // The block runs in the caller's context, and any value it returns, null included, becomes
        // a success.
        Result.success(block())
    } catch (e: CancellationException) {
        // Rethrown so that a cancelled coroutine stops instead of reporting a failed load.
        throw e
    } catch (e: Throwable) {
        // Every other Throwable becomes a failure, errors as well as exceptions.
        Result.failure(e)
    }

/** The envelope's data; a refusal (success false) or an empty answer fails with the server's message. */
internal fun <T> IroApiResponse<T>.orThrow(): T {
    // Only an explicit false is a refusal. A null success flag with data present returns the data.
    if (success == false) throw IllegalStateException(message ?: "پاسخ نامعتبر از سرور")
    // A missing data field fails even when success is true. The server's message is used when
    // present, else a fixed text.
    return data ?: throw IllegalStateException(message ?: "پاسخ خالی از سرور")
}

/**
 * The catalog from IroApiService, mapped to the app's models. Items the screens open are cached in
 * Room (contentItemDao); searches and opened details are recorded in searchService. The home
 * screen and the random shelf are kept in memory until a refresh.
 *
 * Some members run on the first commit's frames (ActionContinuation, SuspendContinuation, ...): the
 * suspend member hands its continuation to a member of the same name that takes it, which makes or
 * resumes its frame; the frame re-enters that member when a call it waits on finishes.
 */
class ContentRepository2(
    @JvmField val contentApi: IroApiService,
    @JvmField val contentItemDao: LocalDatabase,
    override val searchService: SearchService,
    @JvmField val appConfig: AppConfig,
) : ContentRepository {

    /**
     * Volatile, so a home screen written on one thread is seen by readers on another. It is
     * replaced only when a forced or first load succeeds.
     */
    @Volatile
    private var homeCache: ResultsSection? = null

    /**
     * An empty list is still a cached answer, because only null or refresh starts a new draw.
     */
    @Volatile
    private var randomCache: List<ContentItem>? = null

    /**
     * Readable without a suspend call. It stays empty until the first successful loadSuggestions.
     */
    @Volatile
    override var suggestions: List<String> = emptyList()
        private set

    // ─── Home, browse pages, lists ──────────────────────────────────────────

    override suspend fun getHomeScreen(forceRefresh: Boolean): Result<ResultsSection> = load {
        // A cached section is returned as it is unless forceRefresh is set. On a miss, homeCache
        // is replaced only after the fetch and the whole mapping have succeeded; a failure leaves
        // the old value.
        homeCache?.takeIf { !forceRefresh } ?: run {
            val data = contentApi.getHome().orThrow()
            // Covers with a blank or missing slug are dropped by toItem. Covers are not written to
            // Room; only shelf items are.
            val covers = data.sliders?.covers.orEmpty().mapNotNull { it.toItem() }
            // Shelves that come back empty are dropped. For example, with no series from the
            // server the screen shows four rows. The anime shelf's see-all type is "all".
            val rows = listOf(
                ResultItem("تک‌آهنگ‌ها", data.singles.toItems(), "singles"),
                ResultItem("آلبوم‌ها", data.albums.toItems(), "albums"),
                ResultItem("فیلم‌ها", data.movies.toItems(), "movies"),
                ResultItem("سریال‌ها", data.series.toItems(), "series"),
                ResultItem("انیمه", data.animes.toItems(), "all"),
            ).filter { it.items.isNotEmpty() }
            // A failed Room write is swallowed inside cacheAll, so it never fails the home screen.
            cacheAll(rows.flatMap { it.items })
            ResultsSection(covers, rows).also { homeCache = it }
        }
    }

    override suspend fun getRandomContent(refresh: Boolean): Result<List<ContentItem>> = load {
        // When orThrow fails, randomCache is left untouched, so the next call without refresh
        // still gets the previous draw.
        randomCache?.takeIf { !refresh } ?: contentApi.getRandomHomeContent().orThrow().toItems().also { randomCache = it }
    }

    /**
     * The same answer and the same cache as getRandomContent.
     */
    override suspend fun fetchRandom(refresh: Boolean): Result<List<ContentItem>> = getRandomContent(refresh)

    override suspend fun getMovieBrowse(): Result<MoviesPage> = load {
        // Every list is cut to appConfig.count items. With a count of 10 and 24 hot posts, the
        // hero shows the first 10.
        val max = appConfig.count
        // The five requests run one after another, and any exception fails the whole page through
        // load. A null data list maps to no items through toItems.
        val hero = contentApi.getHotMoviePosts().data.toItems().take(max)
        // Only the shelves are filtered for emptiness; the hero list is kept even when it is
        // empty.
        val rows = listOf(
            ResultItem("فیلم‌ها", contentApi.getMoviePosts(type = "movies").data.toItems().take(max), "movies"),
            ResultItem("سریال‌ها", contentApi.getMoviePosts(type = "series").data.toItems().take(max), "series"),
            ResultItem("انیمه", contentApi.getMoviePosts(isAnime = true).data.toItems().take(max), "all"),
            ResultItem("برترین‌های IMDb", contentApi.getMoviePosts(sort = "imdb").data.toItems().take(max), "all"),
        ).filter { it.items.isNotEmpty() }
        MoviesPage(hero, rows)
    }

    override suspend fun getSinglesAlbums(): Result<MusicPage> = load {
        // Both shelves ask for page 1 with an empty genre string and are cut to appConfig.count.
        val max = appConfig.count
        MusicPage(
            listOf(
                ResultItem("تک‌آهنگ‌ها", contentApi.getMusicPosts("singles", 1, "").data.toItems().take(max), "singles"),
                ResultItem("آلبوم‌ها", contentApi.getMusicPosts("albums", 1, "").data.toItems().take(max), "albums"),
            ).filter { it.items.isNotEmpty() },
        )
    }

    /**
     * Hands the current continuation to the frame-based overload. That overload's return, either a
     * value or COROUTINE_SUSPENDED, goes through frameResult.
     */
    override suspend fun getSingleItems(refresh: Boolean): Result<List<ContentItem>> =
        frameResult(suspendCoroutineUninterceptedOrReturn { getSingleItems(refresh, it) })

    /** getSingleItems on its frame (ResumeContinuation): the first page of singles. */
    fun getSingleItems(refresh: Boolean, continuation: Continuation<*>): Any? {
        // A ResumeContinuation with the top bit of label set is this call being resumed: the bit
        // is cleared and the frame reused. Any other continuation belongs to the caller, so a new
        // frame wraps it.
        val frame = (continuation as? ResumeContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
            ?.apply { label -= Int.MIN_VALUE } ?: ResumeContinuation(this, continuation)
        // Inside the inline load, the return of COROUTINE_SUSPENDED leaves the whole method, so a
        // suspension is never wrapped in a Result.
        return load {
            // Label 0 is the first entry and starts the request. On resumption the label is 1, so
            // the code goes straight to reading frame.result.
            if (frame.label == 0) {
                frame.callee = this
                frame.label = 1
                // The label is set to 1 before the call, so that a resumption skips this block.
                frame.result = frameStep(frame) { contentApi.getMusicPosts("singles", 1, "") }
                if (frame.result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // A failure stored as the step's result is thrown here and caught by load, before the
            // result is cast to the page type.
            ResultUtils.throwOnFailure(frame.result)
            (frame.result as IroPaginatedResponse<List<IroContentItem>>).data.toItems()
        }.value
    }

    /**
     * Uses the same frame protocol as getSingleItems.
     */
    override suspend fun getAlbums(page: Int, genre: String?): Result<List<ContentItem>> =
        frameResult(suspendCoroutineUninterceptedOrReturn { getAlbums(page, genre, it) })

    /** getAlbums on its frame (SuspendContinuation): one page of albums, of one genre when given. */
    fun getAlbums(page: Int, genre: String?, continuation: Continuation<*>): Any? {
        // The frame keeps the page and the genre through the suspension.
        val frame = (continuation as? SuspendContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
            ?.apply { label -= Int.MIN_VALUE } ?: SuspendContinuation(this, continuation)
        return load {
            if (frame.label == 0) {
                frame.index = page
                frame.text = genre
                frame.label = 1
                // The page is clamped to at least 1, so page 0 or -3 asks for page 1. A null genre
                // is sent as an empty string.
                frame.result = frameStep(frame) { contentApi.getMusicPosts("albums", page.coerceAtLeast(1), genre.orEmpty()) }
                if (frame.result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            ResultUtils.throwOnFailure(frame.result)
            (frame.result as IroPaginatedResponse<List<IroContentItem>>).data.toItems()
        }.value
    }

    override suspend fun getContentPage(query: Query, page: Int): Result<ContentPage> = load {
        val type = query.type
        // Only types that fromApi maps to SINGLE or ALBUM use the music endpoint. "albums" goes to
        // getMusicPosts, while "series", "anime" or a null type go to getMoviePosts.
        val music = type != null && ContentType.fromApi(type).let { it == ContentType.SINGLE || it == ContentType.ALBUM }
        val response = if (music) {
            // type cannot be null here, because music is false for a null type.
            contentApi.getMusicPosts(type!!, page, query.genre.orEmpty())
        } else {
            // An isAnime of false is sent as null, so the filter is added only when it is asked
            // for.
            contentApi.getMoviePosts(
                type = type,
                page = page,
                genres = query.genre,
                countries = query.country,
                imdb = query.imdbRanges,
                sort = query.orderBy,
                period = query.orderTitle,
                isAnime = if (query.isAnime) true else null,
            )
        }
        // A response without paging fields counts as one page. Page 3 with both fields null gives
        // page 3 and lastPage 3.
        val current = response.currentPage ?: page
        ContentPage(response.data.toItems(), current, response.lastPage ?: current)
    }

    /**
     * A refused or empty envelope fails the call.
     */
    override suspend fun getGenres(): Result<List<String>> = load { contentApi.getMovieGenres().orThrow() }

    override suspend fun getCountries(): Result<List<String>> =
        frameResult(suspendCoroutineUninterceptedOrReturn { getCountries(it) })

    /** getCountries on its frame (SuspendContinuation3). */
    fun getCountries(continuation: Continuation<*>): Any? {
        // Uses the same frame protocol as the other overloads; there are no arguments to keep.
        val frame = (continuation as? SuspendContinuation3)?.takeIf { it.label and Int.MIN_VALUE != 0 }
            ?.apply { label -= Int.MIN_VALUE } ?: SuspendContinuation3(this, continuation)
        return load {
            if (frame.label == 0) {
                frame.label = 1
                frame.result = frameStep(frame) { contentApi.getMovieCountries() }
                if (frame.result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // Each country shows its title, or its slug when the title is blank or missing.
            // Countries with neither are dropped.
            ResultUtils.throwOnFailure(frame.result)
            (frame.result as List<IroCountryItem>).mapNotNull { it.title?.ifBlank { null } ?: it.slug }
        }.value
    }

    // ─── Items and the Room cache ───────────────────────────────────────────

    /**
     * The server's detail first (it carries the premium flag the player's gate reads); the Room
     * cache only when the server can't be reached.
     */
    override suspend fun getContent(id: String): Result<ContentItem> {
        // The movie detail is tried first. Any failure there, a refusal included, falls back to
        // the music detail for the same id.
        val remote = load {
            val video = runCatching { contentApi.getMoviePostDetail(id, true).orThrow() }
            video.getOrNull()?.toItem(id) ?: contentApi.getMusicPostDetail(id).orThrow().toItem(id)
        }
        // A fresh answer refreshes the Room copy before it is returned.
        remote.onSuccess { cacheAll(listOf(it)) }
        if (remote.isSuccess) return remote
        // Room is read on the IO dispatcher. A Room exception counts as no row, and with no row
        // the caller gets the server's failure.
        val cached = runCatching { withContext(Dispatchers.IO) { contentItemDao.getById(id) } }.getOrNull()
        // A cached item lacks every field the entity does not store, such as likes, stream url,
        // artist slug and link.
        return if (cached != null) Result.success(cached.toItem()) else remote
    }

    override suspend fun syncItem(item: ContentId) {
        // The overload's answer is discarded, since syncItem returns nothing; the call only waits
        // for it.
        suspendCoroutineUninterceptedOrReturn<Any?> { syncItem(item, it) }
    }

    /** syncItem on its frame (ActionContinuation): the item written to Room on the IO dispatcher. */
    @JvmName("syncItemWith")
    fun syncItem(item: ContentId?, continuation: Continuation<*>): Any? {
        val frame = (continuation as? ActionContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
            ?.apply { label -= Int.MIN_VALUE } ?: ActionContinuation(this, continuation)
        if (frame.label == 0) {
            // item must not be null here. The entity is built before the first suspension.
            val entity = item!!.toEntity()
            frame.`L$0` = item
            frame.label = 1
            // Unlike cacheAll, a failed upsert is not swallowed: it reaches the caller of
            // syncItem.
            frame.result = frameStep(frame) { withContext(Dispatchers.IO) { contentItemDao.upsert(entity) } }
            if (frame.result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        ResultUtils.throwOnFailure(frame.result)
        return Unit
    }

    /**
     * saveEntity is the same write as syncItem.
     */
    override suspend fun saveEntity(item: ContentId) = syncItem(item)

    /**
     * Writes the items with insertAll on the IO dispatcher.
     */
    private suspend fun cacheAll(items: List<ContentId>) {
        // The cache is a convenience: a failed write leaves the answer as it is.
        val entities = items.map { it.toEntity() }
        // CancellationException is rethrown, so a cancelled caller still stops; every other write
        // error is dropped.
        runCatching { withContext(Dispatchers.IO) { contentItemDao.insertAll(entities) } }
            .onFailure { if (it is CancellationException) throw it }
    }

    // ─── Movies, series, streams ────────────────────────────────────────────

    override suspend fun getSeries(id: String): Result<ResultCallback> =
        frameResult(suspendCoroutineUninterceptedOrReturn { getSeries(id, it) })

    /**
     * getSeries on its frame (PostDetailContinuation): the detail (label 1), then the item cached
     * and the related series (label 2); the frame keeps the id and the detail between them.
     */
    fun getSeries(id: String?, continuation: Continuation<*>): Any? {
        // This frame counts its steps in state rather than label. The top bit marks a resumption,
        // as in the other overloads.
        val frame = (continuation as? PostDetailContinuation)?.takeIf { it.state and Int.MIN_VALUE != 0 }
            ?.apply { state -= Int.MIN_VALUE } ?: PostDetailContinuation(this, continuation)
        return load {
            if (frame.state == 0) {
                // postId and repository are kept on the frame, so the later steps can read them
                // after a suspension.
                frame.postId = id
                frame.repository = this
                frame.state = 1
                frame.result = frameStep(frame) { contentApi.getMoviePostDetail(id!!, true) }
                if (frame.result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            if (frame.state == 1) {
                ResultUtils.throwOnFailure(frame.result)
                // A refused or empty envelope throws here, and load turns it into the call's
                // failure. The related request is then never made.
                val detail = (frame.result as IroApiResponse<IroVideoPostDetail>).orThrow()
                val postId = frame.postId!!
                val item = detail.toItem(postId)
                // The detail is kept on the frame, because the final step runs in a later
                // invocation where this local is gone.
                frame.detail = detail
                frame.state = 2
                // Step 2 caches the item and then loads related series. A failed related call
                // gives an empty list instead of failing the detail.
                frame.result = frameStep(frame) {
                    cacheAll(listOf(item))
                    runCatching { contentApi.getRelatedMoviePosts(postId, "series").data.toItems() }.getOrDefault(emptyList())
                }
                if (frame.result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            ResultUtils.throwOnFailure(frame.result)
            // The built result is also stored on the frame's loader field.
            seriesDetail(frame.postId!!, frame.detail, frame.result as List<ContentItem>).also { frame.loader = it }
        }.value
    }

    /**
     * Seasons and episodes arrive sorted, so "first" here means the lowest numbered season and
     * episode.
     */
    private fun seriesDetail(id: String, detail: IroVideoPostDetail, related: List<ContentItem>): ResultCallback {
        val item = detail.toItem(id)
        val seasons = detail.toSeasons()
        // Null when there are no seasons or the first season has no episodes. A movie then gives a
        // null primaryPlayableId.
        val firstEpisode = seasons.firstOrNull()?.episodes?.firstOrNull()
        // Blank parts of usageText are skipped. Year "2021", country "Japan", rated "" and rating
        // "8.4" give "2021 · Japan · IMDb 8.4".
        return SeriesDetailResult(
            aboutData = SeriesAbout(item, seasons),
            primaryPlayableId = firstEpisode?.streamOptions?.firstOrNull()?.streamUrl,
            descriptionTitle = item.title,
            descriptionBody = item.description,
            cast = detail.actors.orEmpty().mapNotNull { it.titleFarsi ?: it.title },
            usageText = listOfNotNull(detail.year, detail.country, detail.rated, detail.imdbRating?.let { "IMDb $it" })
                .filter { it.isNotBlank() }.joinToString(" · "),
            similarSeries = related.filter { it.id != id },
            // A movie (no seasons) offers its own streams.
            selectableOptions = firstEpisode?.streamOptions ?: detail.movieOptions(),
        )
    }

    /**
     * The same load and caching as getSeries.
     */
    override suspend fun getSeriesDetail(id: String): Result<ResultCallback> = getSeries(id)


    override suspend fun getVideoLink(id: String, season: Int?, episode: Int?, quality: String?): Result<PlaybackCandidate> =
        frameResult(suspendCoroutineUninterceptedOrReturn { getVideoLink(id, season, episode, quality, it) })

    /** getVideoLink on its frame (OwnerResumeStep): the lookup runs with the frame as its continuation. */
    fun getVideoLink(id: String?, season: Int?, episode: Int?, quality: String?, continuation: Continuation<*>): Any? {
        // Uses the same frame protocol. The frame stores season, episode and quality, though the
        // lookup gets them directly.
        val frame = (continuation as? OwnerResumeStep)?.takeIf { it.label and Int.MIN_VALUE != 0 }
            ?.apply { label -= Int.MIN_VALUE } ?: OwnerResumeStep(this, continuation)
        if (frame.label == 0) {
            frame.`L$0` = season
            frame.`L$1` = episode
            frame.`L$2` = quality
            frame.label = 1
            // The whole lookup runs as one step, and its answer is read back from frame.result
            // after a resumption.
            frame.result = frameStep(frame) { videoLink(id!!, season, episode, quality) }
            if (frame.result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        ResultUtils.throwOnFailure(frame.result)
        return (frame.result as ResultBox).value
    }

    /**
     * Fetches the movie detail again for each call. Nothing from getSeries or loadVideoPost is
     * reused.
     */
    private suspend fun videoLink(id: String, season: Int?, episode: Int?, quality: String?): Result<PlaybackCandidate> = load {
        val detail = contentApi.getMoviePostDetail(id, true).orThrow()
        val item = detail.toItem(id)
        val seasons = detail.toSeasons()
        val options: List<StreamOption>
        val subtitle: String
        if (seasons.isNotEmpty()) {
            // A requested season that is not there falls back to the first, lowest numbered
            // season. Season 5 of a two-season series plays from season 1.
            val s = seasons.firstOrNull { it.number == season } ?: seasons.first()
            // The episode falls back the same way. A season with no episodes fails the call.
            val e = s.episodes.firstOrNull { it.number == episode } ?: s.episodes.firstOrNull()
                ?: throw NoSuchElementException("فصل ${s.number} قسمتی ندارد")
            options = e.streamOptions
            subtitle = "فصل ${s.number} — قسمت ${e.number}"
        } else {
            // With no seasons, the movie's own stream options are used and the subtitle stays
            // empty.
            options = detail.movieOptions()
            subtitle = ""
        }
        // Quality is matched ignoring case, so "1080P" picks a "1080p" option. A missing or
        // unmatched quality takes the first option, and an empty option list fails the call.
        val chosen = quality?.let { q -> options.firstOrNull { it.quality.equals(q, ignoreCase = true) } }
            ?: options.firstOrNull()
            ?: throw NoSuchElementException("لینک پخش در دسترس نیست")
        // The backdrop is preferred as the image, falling back to the poster when it is blank.
        PlaybackCandidate(
            contentId = id,
            title = item.title,
            subtitle = subtitle,
            imageUrl = item.backdropUrl.ifBlank { item.posterUrl },
            streamUrl = chosen.streamUrl,
            videoUrl = chosen.videoUrl,
            subtitleUrl = chosen.subtitleUrl,
        )
    }

    override suspend fun loadVideoPost(id: String): Result<MovieDetailData> =
        frameResult(suspendCoroutineUninterceptedOrReturn { loadVideoPost(id, it) })

    /**
     * getVideoSummary and getContentDetail both return this same load.
     */
    override suspend fun getVideoSummary(id: String): Result<MovieDetailData> = loadVideoPost(id)

    override suspend fun getContentDetail(id: String): Result<MovieDetailData> = loadVideoPost(id)

    /**
     * loadVideoPost on its frame (VideoDetailContinuation): the movie's detail (label 1), then its
     * related movies (label 2); the frame keeps the detail and its likes count between them.
     */
    fun loadVideoPost(id: String?, continuation: Continuation<*>): Any? {
        // This frame counts its steps in index, with the same top-bit resumption mark.
        val frame = (continuation as? VideoDetailContinuation)?.takeIf { it.index and Int.MIN_VALUE != 0 }
            ?.apply { index -= Int.MIN_VALUE } ?: VideoDetailContinuation(this, continuation)
        return load {
            if (frame.index == 0) {
                frame.loader = this
                frame.index = 1
                frame.result = frameStep(frame) { contentApi.getMoviePostDetail(id!!, true) }
                if (frame.result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            if (frame.index == 1) {
                ResultUtils.throwOnFailure(frame.result)
                val detail = (frame.result as IroApiResponse<IroVideoPostDetail>).orThrow()
                // The slug, or the numeric id as text, names the related-movies request.
                val slug = detail.postSlug()
                frame.videoDetail = detail
                // Likes are parsed to a number now and kept on the frame until the final step;
                // "1,250" gives 1250.
                frame.savedValue = detail.likes.toCount()
                frame.index = 2
                // A failed related call gives an empty list instead of failing the detail.
                frame.result = frameStep(frame) {
                    runCatching { contentApi.getRelatedMoviePosts(slug, "movies").data.toItems() }.getOrDefault(emptyList())
                }
                if (frame.result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            ResultUtils.throwOnFailure(frame.result)
            // The detail is read back from the frame, because this step may run in a later
            // invocation than the one that fetched it.
            val detail = frame.videoDetail
            val item = detail.toItem(detail.postSlug())
            // Only the first listed director is used: its Farsi name, else its title, else an
            // empty string.
            val director = detail.directors?.firstOrNull()
            // Passed in order: the item, the director's name, the actor names, the related movies
            // without this one, the director's slug, the stream options, the genres, the likes
            // count, the country and the language.
            MovieDetailData(
                item,
                director?.let { it.titleFarsi ?: it.title }.orEmpty(),
                ArrayList(detail.actors.orEmpty().mapNotNull { it.titleFarsi ?: it.title }),
                (frame.result as List<ContentItem>).filter { it.id != item.id },
                director?.slug,
                detail.movieOptions(),
                ArrayList(item.genres),
                frame.savedValue,
                detail.country.orEmpty(),
                detail.language.orEmpty(),
            ).also { frame.callback = it }
        }.value
    }

    /**
     * The same lookup as getVideoLink.
     */
    override suspend fun resolveStream(id: String, season: Int?, episode: Int?, quality: String?): Result<PlaybackCandidate> =
        getVideoLink(id, season, episode, quality)

    // ─── Search ─────────────────────────────────────────────────────────────

    override suspend fun search(query: String, filter: SearchFilter): List<ContentItem> =
        suspendCoroutineUninterceptedOrReturn { search(query, filter, it) }

    /** search on its frame (SuspendContinuation2): the server's suggestions for the query and type. */
    @JvmName("searchWith")
    fun search(query: String?, filter: SearchFilter?, continuation: Continuation<*>): Any? {
        // Search is not wrapped in load. Any error, a refused envelope included, throws to the
        // caller.
        val frame = (continuation as? SuspendContinuation2)?.takeIf { it.label and Int.MIN_VALUE != 0 }
            ?.apply { label -= Int.MIN_VALUE } ?: SuspendContinuation2(this, continuation)
        if (frame.label == 0) {
            // The apiType of ALL is null, so the request then carries no type.
            val request = SearchSuggestionRequest(query!!, filter!!.apiType)
            frame.label = 1
            frame.result = frameStep(frame) { contentApi.getSearchSuggestions(request) }
            if (frame.result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        ResultUtils.throwOnFailure(frame.result)
        val hits = (frame.result as IroApiResponse<List<IroSearchSuggestion>>).orThrow()
        // Hits without a slug are dropped. When the server's type is unknown, the type falls back
        // on isVideo.
        return hits.mapNotNull { it.toItem() }
    }

    /**
     * Delegates to searchService.saveQuery.
     */
    override suspend fun saveRecentSearch(query: String) = searchService.saveQuery(query)

    /** An opened result: cached for offline opening and put first in the recent details. */
    override suspend fun saveRecentDetail(item: ContentId) {
        // The item is cached first so it can be opened from Room later. A silent cache failure
        // still saves the history entry.
        cacheAll(listOf(item))
        searchService.saveDetail(item.toSearchRequest())
    }

    override suspend fun saveRecentDetail(history: SearchRequest) = searchService.saveDetail(history)

    /**
     * The popular searches come from the hot movie list, not from a search endpoint.
     */
    override suspend fun getSearchTitles(): Result<List<String>> =
        frameResult(suspendCoroutineUninterceptedOrReturn { getSearchTitles(it) })

    /** getSearchTitles on its frame (SuspendRelay): the most viewed titles stand as the popular searches. */
    fun getSearchTitles(continuation: Continuation<*>): Any? {
        val frame = (continuation as? SuspendRelay)?.takeIf { it.label and Int.MIN_VALUE != 0 }
            ?.apply { label -= Int.MIN_VALUE } ?: SuspendRelay(this, continuation)
        return load {
            if (frame.label == 0) {
                frame.label = 1
                frame.result = frameStep(frame) { contentApi.getHotMoviePosts() }
                if (frame.result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // Each title is the alternate title, else the English one; posts with neither are
            // dropped. Duplicates are removed before the cut to appConfig.count.
            ResultUtils.throwOnFailure(frame.result)
            (frame.result as IroPaginatedResponse<List<IroContentItem>>).data.orEmpty()
                .mapNotNull { it.alternateTitle?.ifBlank { null } ?: it.englishTitle }
                .distinct()
                .take(appConfig.count)
        }.value
    }

    /**
     * A failed getSearchTitles is returned as it is, and suggestions keeps its old list.
     */
    override suspend fun loadSuggestions(): Result<List<String>> = getSearchTitles().onSuccess { suggestions = it }

    // ─── Music ──────────────────────────────────────────────────────────────

    override suspend fun getSingleDetail(id: String): Result<AlbumDetailData> = load {
        // A successful single is written to Room before it is returned.
        contentApi.getMusicPostDetail(id).orThrow().toItem(id).also { cacheAll(listOf(it)) }
    }

    override suspend fun getRelatedSingles(id: String): Result<List<AlbumDetailData>> = load {
        // The item itself is removed from its related list.
        contentApi.getRelatedMusicPosts("singles", id).data.toItems().filter { it.id != id }
    }

    /**
     * The limit applies after the item is removed; a limit of 5 out of 8 related singles gives the
     * first 5.
     */
    override suspend fun getRelatedItems(limit: Int, id: String): Result<List<AlbumDetailData>> =
        getRelatedSingles(id).map { it.take(limit) }

    override suspend fun getLikesCount(contentType: String, id: String): Result<Int> = load {
        // Only MOVIE and SERIES read the movie detail. Any other or unknown type, episodes
        // included, reads the music detail.
        val type = ContentType.fromApi(contentType)
        val likes = if (type == ContentType.MOVIE || type == ContentType.SERIES) {
            contentApi.getMoviePostDetail(id, true).orThrow().likes
        } else {
            contentApi.getMusicPostDetail(id).orThrow().likes
        }
        // A missing or non-numeric likes field gives 0.
        likes.toCount()
    }

    override suspend fun getAlbumDetail(id: String): Result<AlbumDetail> = load {
        val post = contentApi.getMusicPostDetail(id).orThrow()
        val album = post.toItem(id)
        cacheAll(listOf(album))
        // Tracks without a slug are dropped.
        val tracks = post.tracks.orEmpty().mapIndexedNotNull { i, t ->
            val slug = t.slug ?: return@mapIndexedNotNull null
            // Without a server index, a track takes its position in the server's list, counting
            // dropped tracks; in [no slug, A], A gets 2. A track with no playable link gets an
            // empty stream url.
            TrackItem(
                index = t.index ?: (i + 1),
                slug = slug,
                title = t.alternateTitle?.ifBlank { null } ?: t.englishTitle ?: slug,
                streamUrl = t.medias.bestLink().orEmpty(),
                body = t.lyrics.orEmpty(),
            )
        }
        AlbumDetail(album, tracks)
    }

    override suspend fun getArtistAlbums(slug: String, perPage: Int): Result<List<ContentItem>> = load {
        // Works of other types are dropped before perPage is applied.
        contentApi.getArtistWorks(slug).orThrow().toItems().filter { it.type == ContentType.ALBUM }.take(perPage)
    }

    /** The artist page's sections with each section as the ids of its items. */
    override suspend fun getArtist(id: String): Result<ArtistDetails> = getArtistSections(id).map {
        // Each section is reduced to the ids of its items, in the same order.
        ArtistDetails(
            artist = it.artist,
            bio = it.bio,
            singleIds = it.singles.map { item -> item.id },
            albumIds = it.albums.map { item -> item.id },
            popularIds = it.popular.map { item -> item.id },
            similarArtistIds = it.similarArtists.map { item -> item.id },
        )
    }

    override suspend fun getArtistSections(id: String): Result<ArtistSections> = load {
        // The artist and its works are both required; a failure of either fails the page. Related
        // artists fall back to an empty list.
        val artist = contentApi.getArtistDetail(id).orThrow()
        val works = contentApi.getArtistWorks(id).orThrow().toItems()
        val similar = runCatching { contentApi.getRelatedArtists(id).orThrow().toItems() }.getOrDefault(emptyList())
        // A missing slug falls back to the requested id, and the title falls back to the English
        // name, then to an empty string.
        ArtistSections(
            artist = AlbumDetailData(
                id = artist.slug ?: id,
                title = artist.alternateDisplayName?.ifBlank { null } ?: artist.englishDisplayName.orEmpty(),
                type = ContentType.ARTIST,
                titleEn = artist.englishDisplayName,
                posterUrl = artist.images?.firstOrNull().orEmpty(),
                description = artist.bio.orEmpty(),
                mediaId = artist.id,
            ),
            bio = artist.bio.orEmpty(),
            singles = works.filter { it.type == ContentType.SINGLE },
            albums = works.filter { it.type == ContentType.ALBUM },
            popular = works.sortedByDescending { it.likesCount }.take(appConfig.count),
            similarArtists = similar,
        )
    }

    override suspend fun getPlaylistDetail(playlistId: String): Result<PlaylistDetail> = load {
        // A null or empty post list gives an empty name, curator and song list.
        val posts = contentApi.getMusicPlayerPosts(playlistId).data.orEmpty()
        val head = posts.firstOrNull()
        // The playlist's name and curator come from its first post.
        PlaylistDetail(
            name = head?.let { it.alternateTitle?.ifBlank { null } ?: it.englishTitle }.orEmpty(),
            curatorName = head?.artists.orEmpty().mapNotNull { it.titleFarsi ?: it.title }.joinToString("، "),
            songs = posts.map { post ->
                val link = post.medias.bestLink().orEmpty()
                // durationSec is always 0. youtubeUrl holds the post's best media link, or an
                // empty string.
                PlaylistSong(
                    slug = post.slug.orEmpty(),
                    videoId = post.id?.toString().orEmpty(),
                    name = post.alternateTitle?.ifBlank { null } ?: post.englishTitle.orEmpty(),
                    artistName = post.artists.orEmpty().mapNotNull { it.titleFarsi ?: it.title }.joinToString("، "),
                    youtubeUrl = link,
                    durationSec = 0,
                    coverArt = post.imageUrl.orEmpty(),
                )
            },
        )
    }

    override suspend fun getPostLink(id: String): Result<PlaybackCandidate> = load {
        val post = contentApi.getMusicPostDetail(id).orThrow()
        val item = post.toItem(id)
        // A post with no playable link fails the call.
        val link = post.medias.bestLink() ?: throw NoSuchElementException("لینک پخش یافت نشد")
        // The subtitle is the joined artist names; the image is the poster.
        PlaybackCandidate(
            contentId = item.id,
            title = item.title,
            subtitle = item.subtitle.orEmpty(),
            imageUrl = item.posterUrl,
            streamUrl = link,
        )
    }

    // ─── Mapping ────────────────────────────────────────────────────────────

    private companion object {
        /**
         * Keeps only the digits: "1,234" gives 1234, "abc" or null gives 0, and a digit run too
         * long for Int also gives 0.
         */
        fun String?.toCount(): Int = this?.filter { it.isDigit() }?.toIntOrNull() ?: 0

        /**
         * Takes the first run of digits: "120 min" gives 120 and "Season 2" gives 2. No digits, or
         * null, gives null.
         */
        fun String?.toNumber(): Int? = this?.let { Regex("\\d+").find(it)?.value?.toIntOrNull() }

        /**
         * Items dropped by toItem are left out, and a null list gives an empty one.
         */
        fun List<IroContentItem>?.toItems(): List<AlbumDetailData> = orEmpty().mapNotNull { it.toItem() }

        fun IroContentItem.toItem(): AlbumDetailData? {
            val slug = slug?.ifBlank { null } ?: return null
            // An unknown server type falls back to MOVIE when isVideo is true, else to SINGLE.
            val kind = ContentType.fromApi(type) ?: if (isVideo == true) ContentType.MOVIE else ContentType.SINGLE
            return AlbumDetailData(
                id = slug,
                title = alternateTitle?.ifBlank { null } ?: englishTitle ?: slug,
                type = kind,
                titleEn = englishTitle,
                subtitle = artists.orEmpty().mapNotNull { it.titleFarsi ?: it.title }.joinToString("، ").ifBlank { null },
                year = year,
                posterUrl = imageUrl.orEmpty(),
                backdropUrl = imageUrl.orEmpty(),
                genres = genres.orEmpty().mapNotNull { it.titleFarsi ?: it.title },
                country = country,
                rating = imdbRating,
                artistSlug = artists?.firstOrNull()?.slug,
                likesCount = likes.toCount(),
                mediaId = id,
            )
        }

        /**
         * The slider's link is kept unless blank, so ContentLinks.externalUrl can open it instead
         * of the detail page.
         */
        fun IroSliderItem.toItem(): AlbumDetailData? {
            val slug = slug?.ifBlank { null } ?: return null
            // Without a known type, only an endpointType of "movie", ignoring case, gives MOVIE.
            val kind = ContentType.fromApi(type)
                ?: if (endpointType.equals("movie", ignoreCase = true)) ContentType.MOVIE else ContentType.SINGLE
            return AlbumDetailData(
                id = slug,
                title = nativeTitle?.ifBlank { null } ?: englishTitle ?: slug,
                type = kind,
                titleEn = englishTitle,
                posterUrl = imageUrl.orEmpty(),
                backdropUrl = imageUrl.orEmpty(),
                mediaId = id,
                link = link?.ifBlank { null },
            )
        }

        /**
         * The same mapping as a list item, but without genres, country, rating or likes.
         */
        fun IroSearchSuggestion.toItem(): AlbumDetailData? {
            val slug = slug?.ifBlank { null } ?: return null
            return AlbumDetailData(
                id = slug,
                title = alternateTitle?.ifBlank { null } ?: englishTitle ?: slug,
                type = ContentType.fromApi(type) ?: if (isVideo == true) ContentType.MOVIE else ContentType.SINGLE,
                titleEn = englishTitle,
                subtitle = artists.orEmpty().mapNotNull { it.titleFarsi ?: it.title }.joinToString("، ").ifBlank { null },
                year = year,
                posterUrl = imageUrl.orEmpty(),
                backdropUrl = imageUrl.orEmpty(),
                artistSlug = artists?.firstOrNull()?.slug,
                mediaId = id,
            )
        }

        /**
         * With no server type, any media entry with episodes makes the item a SERIES. durationSec
         * treats the number as minutes: "95 min" gives 5700.
         */
        fun IroVideoPostDetail.toItem(fallbackId: String): AlbumDetailData = AlbumDetailData(
            id = slug ?: fallbackId,
            title = alternateTitle?.ifBlank { null } ?: englishTitle ?: fallbackId,
            type = ContentType.fromApi(type) ?: if (medias.orEmpty().any { !it.episodes.isNullOrEmpty() }) ContentType.SERIES else ContentType.MOVIE,
            titleEn = englishTitle,
            year = year,
            durationSec = (runtime.toNumber() ?: duration.toNumber() ?: 0) * 60,
            posterUrl = imageUrl.orEmpty(),
            backdropUrl = bgImage ?: imageUrl.orEmpty(),
            description = summaryFa?.ifBlank { null } ?: summaryEn.orEmpty(),
            genres = genres.orEmpty().mapNotNull { it.titleFarsi ?: it.title },
            country = country,
            rating = imdbRating,
            isVipOnly = isPremium == true,
            likesCount = likes.toCount(),
            mediaId = id,
        )

        /**
         * A music post's description is its lyrics, and its streamUrl is its best link.
         */
        fun EvdaZaPostDetail.toItem(fallbackId: String): AlbumDetailData = AlbumDetailData(
            id = slug ?: fallbackId,
            title = alternateTitle?.ifBlank { null } ?: englishTitle ?: fallbackId,
            type = ContentType.fromApi(type) ?: if (isVideo == true) ContentType.MOVIE else ContentType.SINGLE,
            titleEn = englishTitle,
            subtitle = artists.orEmpty().mapNotNull { it.titleFarsi ?: it.title }.joinToString("، ").ifBlank { null },
            year = year,
            posterUrl = imageUrl.orEmpty(),
            backdropUrl = bgImage ?: imageUrl.orEmpty(),
            description = lyrics.orEmpty(),
            genres = genres.orEmpty().mapNotNull { it.titleFarsi ?: it.title },
            country = country,
            artistSlug = artists?.firstOrNull()?.slug,
            likesCount = likes.toCount(),
            streamUrl = medias.bestLink().orEmpty(),
            mediaId = id,
        )

        /** The first playable link, the highest listed quality first as the server orders them. */
        /** The post's slug, which the app uses as its id; the numeric id where it has none. */
        fun IroVideoPostDetail.postSlug(): String = slug ?: id?.toString().orEmpty()

        /**
         * A playable flag of null counts as playable. Links are tried in the server's order.
         */
        fun List<IroMediaLink>?.bestLink(): String? =
            orEmpty().firstOrNull { it.playable != false && !it.link.isNullOrBlank() }?.link

        /**
         * The first subtitle whose language is "fa", ignoring case, is preferred; otherwise the
         * first one that has a link.
         */
        fun IroVideoPostDetail.subtitleLink(): String? {
            val subs = subtitles.orEmpty().filter { !it.link.isNullOrBlank() }
            return (subs.firstOrNull { it.language.equals("fa", ignoreCase = true) } ?: subs.firstOrNull())?.link
        }

        /**
         * Media entries without episodes are the movie's own files. Each option shares the one
         * subtitle link, and the quality falls back to the entry's title.
         */
        fun IroVideoPostDetail.movieOptions(): List<StreamOption> {
            val sub = subtitleLink()
            return medias.orEmpty()
                .filter { it.episodes.isNullOrEmpty() && !it.link.isNullOrBlank() && it.playable != false }
                .map { StreamOption(quality = it.quality ?: it.title.orEmpty(), streamUrl = it.link!!, videoUrl = it.link, subtitleUrl = sub) }
        }

        /**
         * Media entries with episodes are the seasons. A season with no number takes its position
         * among them plus one, and the result is sorted by number.
         */
        fun IroVideoPostDetail.toSeasons(): List<SeasonModel> {
            val sub = subtitleLink()
            return medias.orEmpty()
                .filter { !it.episodes.isNullOrEmpty() }
                .mapIndexed { i, season -> season.toSeason(i + 1, sub) }
                .sortedBy { it.number }
        }

        /**
         * Season number "2" or "Season 2" gives 2, and a missing number gives the position. The
         * title falls back to a default text with the number.
         */
        fun IroVideoSeason.toSeason(position: Int, subtitleUrl: String?): SeasonModel {
            val number = (seasonNumber ?: seasonNumberSnake).toNumber() ?: position
            return SeasonModel(
                number = number,
                title = seasonTitle ?: seasonTitleSnake ?: title ?: "فصل $number",
                episodes = episodes.orEmpty().mapIndexed { i, e -> e.toEpisode(i + 1, subtitleUrl) }.sortedBy { it.number },
            )
        }

        /**
         * Numbered like seasons. An episode's options drop blank or unplayable links, and every
         * option carries the series' subtitle link.
         */
        fun IroVideoEpisode.toEpisode(position: Int, subtitleUrl: String?): EpisodeInfo {
            val number = (episodeNumber ?: episodeNumberSnake).toNumber() ?: position
            return EpisodeInfo(
                number = number,
                title = episodeTitle ?: episodeTitleSnake ?: title ?: "قسمت $number",
                streamOptions = medias.orEmpty()
                    .filter { !it.link.isNullOrBlank() && it.playable != false }
                    .map { StreamOption(quality = it.quality.orEmpty(), streamUrl = it.link!!, videoUrl = it.link, subtitleUrl = subtitleUrl, size = it.size) },
            )
        }

        /**
         * Blank strings and a duration of 0 are stored as null. The year keeps its first digit
         * run, the genres are joined with commas, and a rating such as "7.8" becomes 7.8f while
         * "N/A" becomes null.
         */
        fun ContentId.toEntity(): ContentItemEntity = ContentItemEntity(
            id = id,
            title = title,
            titleEn = titleEn,
            subtitle = subtitle,
            year = year.toNumber(),
            durationSeconds = durationSec.takeIf { it > 0 },
            cardImageUrl = posterUrl.ifBlank { null },
            backdropImageUrl = backdropUrl.ifBlank { null },
            type = type.apiName,
            genres = genres.joinToString(",").ifBlank { null },
            rating = rating?.toFloatOrNull(),
            isPremium = isVipOnly,
            description = description.ifBlank { null },
        )

        /**
         * An unknown stored type reads back as MOVIE. Genres are split on commas with blanks
         * dropped, so a genre containing a comma comes back as two.
         */
        fun ContentItemEntity.toItem(): AlbumDetailData = AlbumDetailData(
            id = id,
            title = title,
            type = ContentType.fromApi(type) ?: ContentType.MOVIE,
            titleEn = titleEn,
            subtitle = subtitle,
            year = year?.toString(),
            durationSec = durationSeconds ?: 0,
            posterUrl = cardImageUrl.orEmpty(),
            backdropUrl = backdropImageUrl.orEmpty(),
            description = description.orEmpty(),
            genres = genres?.split(',')?.filter { it.isNotBlank() }.orEmpty(),
            rating = rating?.toString(),
            isVipOnly = isPremium,
        )
    }
}
