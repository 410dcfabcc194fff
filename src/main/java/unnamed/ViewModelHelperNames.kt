package unnamed

import kotlinx.coroutines.flow.Flow

// Names the first-commit view-model helpers (ArtistSectionsLoader, HomeViewModelCoroutine) use for
// the view models' own state types and repository members.

/** The artist page's loading state. */
val LoadingState: UiState<Nothing> get() = UiState.Loading

/** The artist page's loaded state. */
fun <T> ReadyState(data: T): UiState<T> = UiState.Success(data)

/** An error state: the exception's message, or [fallback] when it has none (or when [fallbackOnly]). */
fun toErrorState(e: Throwable, fallback: String, fallbackOnly: Boolean): UiState<Nothing> =
    UiState.Error(if (fallbackOnly) fallback else e.message ?: fallback, e)

/** One titled section of the artist page, with the details fetched for its ids. */
class ListItem<T>(val title: String, val items: List<T>)

/** The artist page built from the artist and its four fetched sections. */
fun ArtistPageData(
    artist: ArtistDetails,
    singles: ListItem<AlbumDetail>,
    albums: ListItem<AlbumDetail>,
    popular: ListItem<AlbumDetail>,
    similar: ListItem<ArtistDetails>,
): ArtistSections =
    ArtistSections(
        artist.artist,
        artist.bio,
        singles.items.map { it.album },
        albums.items.map { it.album },
        popular.items.map { it.album },
        similar.items.map { it.artist },
    )

/** The watch progress entries that HomeViewModelCoroutine collects. */
val WatchProgressRepository.collector: Flow<List<WatchProgress>> get() = entriesFlow

/** The signed-in flag HomeViewModelCoroutine waits for before refreshing the user. */
val UserRepositoryImpl.stateFlag: Flow<Boolean> get() = loggedIn

/** [UserRepositoryImpl.refreshProfile] in its compiled (continuation-passing) form. */
fun UserRepositoryImpl.refresh(completion: kotlin.coroutines.Continuation<*>): Any? =
    frameStep(completion) { refreshProfile() }

/** The collector HomeViewModelCoroutine hands the watch progress to: ConsumerTask kind 6. */
typealias HomeFlowCollector = ConsumerTask
