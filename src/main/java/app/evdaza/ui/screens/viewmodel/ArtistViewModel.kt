/*
 * Loads an artist's sections for the contentId from the saved state into one UiState flow. This
 * happens on init and again on retry, and the flow is reset to Loading before each request.
 */
package app.evdaza.ui.screens.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ArtistSections
import unnamed.ContentRepository
import unnamed.UiState

class ArtistViewModel(
    savedStateHandle: SavedStateHandle,
    val contentRepository: ContentRepository
) : ViewModel() {

    val contentId: String = savedStateHandle["contentId"] ?: ""

    val _state = MutableStateFlow<UiState<ArtistSections>>(UiState.Loading)
    val state: StateFlow<UiState<ArtistSections>> = _state.asStateFlow()

    init { loadArtist() }
    fun retry() = loadArtist()

    private fun loadArtist() {
        viewModelScope.launch {
            _state.value = UiState.Loading
            contentRepository.getArtistSections(contentId)
                .onSuccess { data ->
                    _state.value = if (data.name.isBlank()) {
                        UiState.Error("هنرمند یافت نشد")
                    } else {
                        UiState.Success(data)
                    }
                }
                .onFailure { ex ->
                    _state.value = UiState.Error(ex.message ?: "خطا در بارگیری هنرمند", ex)
                }
        }
    }
}
