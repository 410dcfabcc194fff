/*
 * Fills an artist screen's state. It publishes LoadingState, fetches the artist for the view
 * model's contentId, then gathers four item sections and publishes a ReadyState. Each fetch is
 * awaited in turn, so sections load one id after another. If the artist fetch fails, an error
 * state is published and no sections are fetched.
 */
package unnamed

import app.evdaza.ui.screens.viewmodel.ArtistViewModel
import kotlinx.coroutines.CoroutineScope

class ArtistSectionsLoader(@JvmField val viewModel: ArtistViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._state.value = LoadingState
        val result = viewModel.contentRepository.getArtist(viewModel.contentId)
        result.onSuccess { artist ->
            fetchSections(viewModel, artist)
        }.onFailure { e ->
            viewModel._state.value = toErrorState(e, "\u0647\u0646\u0631\u0645\u0646\u062f \u06cc\u0627\u0641\u062a \u0646\u0634\u062f", false)
        }
    }

    private suspend fun fetchSections(viewModel: ArtistViewModel, artist: ArtistDetails) {
        // A failed id is dropped without failing the page, so three ids with one failure give a
        // two-item section, and if every id fails the section is empty.
        val singles = ListItem("\u062a\u06a9\u200c\u0622\u0647\u0646\u06af\u200c\u0647\u0627",
            artist.singleIds.mapNotNull { id ->
                viewModel.contentRepository.getAlbumDetail(id).getOrNull()
            }
        )

        val albums = ListItem("\u0622\u0644\u0628\u0648\u0645\u200c\u0647\u0627",
            artist.albumIds.mapNotNull { id ->
                viewModel.contentRepository.getAlbumDetail(id).getOrNull()
            }
        )

        val popular = ListItem("\u0622\u0647\u0646\u06af\u200c\u0647\u0627\u06cc \u0645\u062d\u0628\u0648\u0628",
            artist.popularIds.mapNotNull { id ->
                viewModel.contentRepository.getAlbumDetail(id).getOrNull()
            }
        )

        // Unlike the other three sections, similar ids are looked up as artists rather than album
        // details.
        val similar = ListItem("\u0647\u0646\u0631\u0645\u0646\u062f\u0627\u0646 \u0645\u0634\u0627\u0628\u0647",
            artist.similarArtistIds.mapNotNull { id ->
                viewModel.contentRepository.getArtist(id).getOrNull()
            }
        )

        viewModel._state.value = ReadyState(ArtistPageData(artist, singles, albums, popular, similar))
    }
}
