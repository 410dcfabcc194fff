/*
 * Holds the row state for the music screen, which starts at Loading. loadMusic launches a
 * coroutine that hands this view model to ImageFetchAction.loadMusic; it runs once from init and
 * again on every later call.
 */
package app.evdaza.ui.screens.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ContentRepository
import unnamed.ImageFetchAction
import unnamed.ResultsState
import unnamed.TvBrowseFocusState

class MusicViewModel(
    savedStateHandle: SavedStateHandle,
    val contentRepository: ContentRepository,
) : ViewModel() {

    /**
     * Built from the SavedStateHandle; nothing else in this class reads the handle.
     */
    val browseFocusState = TvBrowseFocusState(savedStateHandle)

    val _rowsState = MutableStateFlow<ResultsState>(ResultsState.Loading)
    val rowsState: StateFlow<ResultsState> = _rowsState.asStateFlow()

    init {
        loadMusic()
    }

    /**
     * Every call starts a new coroutine, and nothing here cancels an earlier load that is still
     * running.
     */
    fun loadMusic() {
        viewModelScope.launch {
            loadMusicRows()
        }
    }
    private suspend fun loadMusicRows() {
        ImageFetchAction().loadMusic(this)
    }
}
