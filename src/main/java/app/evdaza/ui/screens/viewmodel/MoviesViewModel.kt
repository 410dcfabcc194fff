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
import unnamed.MoviesPage
import unnamed.ResultsCollection
import unnamed.ResultsState
import unnamed.TvBrowseFocusState
import unnamed.toResultState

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

    fun loadMovies() {
        viewModelScope.launch {
            loadMovieRows()
        }
    }
    // The body of ImageFetchAction.loadMovies; that file is not built yet (its other members are scroll,
    // animation and composition internals no other code shows).
    private suspend fun loadMovieRows() {
        _browseState.value = ResultsState.Loading
        _browseState.value = contentRepository.getMovieBrowse().toResultState()
    }

    /**
     * A state other than Success, or null data, gives an empty list. Non-null data of any type
     * other than MoviesPage throws ClassCastException.
     */
    fun rows(state: ResultsState): List<ResultsCollection> =
        ((state as? ResultsState.Success)?.data as MoviesPage?)?.rows.orEmpty()

    /**
     * Uses the same cast as rows, so the same empty-list and exception cases apply.
     */
    fun heroItems(state: ResultsState): List<ContentItem> =
        ((state as? ResultsState.Success)?.data as MoviesPage?)?.heroItems.orEmpty()
}
