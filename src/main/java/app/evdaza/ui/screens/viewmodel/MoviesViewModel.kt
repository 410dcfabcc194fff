/*
 * Holds the browse state for the movies screen, which starts at Loading, and delegates the fetch
 * to ImageFetchAction by handing it this view model. rows and heroItems read a MoviesPage out of a
 * Success state for the UI.
 */
package app.evdaza.ui.screens.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ContentItem
import unnamed.ContentRepository
import unnamed.ImageFetchAction
import unnamed.MoviesPage
import unnamed.ResultsCollection
import unnamed.ResultsState
import unnamed.TvBrowseFocusState

class MoviesViewModel(
    savedStateHandle: SavedStateHandle,
    val contentRepository: ContentRepository,
) : ViewModel() {

    val browseFocusState = TvBrowseFocusState(savedStateHandle)

    val _browseState = MutableStateFlow<ResultsState>(ResultsState.Loading)
    val browseState: StateFlow<ResultsState> = _browseState.asStateFlow()

    init {
        loadMovies()
    }

    /**
     * Runs once from init; each later call launches another load.
     */
    fun loadMovies() {
        viewModelScope.launch {
            loadMovieRows()
        }
    }
    private suspend fun loadMovieRows() {
        ImageFetchAction().loadMovies(this)
    }

    /**
     * A state that is not Success, or Success with null data, yields an empty list; the same holds
     * for heroItems.
     */
    fun rows(state: ResultsState): List<ResultsCollection> =
        ((state as? ResultsState.Success)?.data as MoviesPage?)?.rows.orEmpty()

    fun heroItems(state: ResultsState): List<ContentItem> =
        ((state as? ResultsState.Success)?.data as MoviesPage?)?.heroItems.orEmpty()
}
