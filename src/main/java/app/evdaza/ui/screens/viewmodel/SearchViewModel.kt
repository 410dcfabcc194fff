/*
 * Holds the state of a search screen and turns typed queries and filter choices into search
 * results. The query and filter flows are combined, the query is trimmed, and blank queries pass
 * the debounce at once while others wait 250 ms; only the newest distinct pair keeps a search
 * running. Results come from SearchCoroutine through a CoroutineOwner adapter and are held by
 * stateIn, which starts from an empty SearchUiState and stops the upstream five seconds after the
 * last subscriber leaves. Recent searches, recent detail screens and popular terms are loaded once
 * at construction and reloaded after each save.
 */
package app.evdaza.ui.screens.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.BrowseFocusState
import unnamed.ContentId
import unnamed.ContentRepository
import unnamed.RefreshRecentSearchesContinuation
import unnamed.ResultUtils
import unnamed.frameStep
import unnamed.CoroutineOwner
import unnamed.SearchCoroutine
import unnamed.SearchFilter
import unnamed.SearchRequest
import unnamed.SearchUiState

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class SearchViewModel(
    savedStateHandle: SavedStateHandle,
    val contentRepository: ContentRepository
) : ViewModel() {
    val browseFocusState = BrowseFocusState(savedStateHandle)
    /**
     * Holds the raw, untrimmed text. Trimming happens only in the search pipeline and in
     * submitSearch.
     */
    val _query = MutableStateFlow("")
    val query: StateFlow<String> = _query.asStateFlow()
    val _filter = MutableStateFlow(SearchFilter.ALL)
    val filter: StateFlow<SearchFilter> = _filter.asStateFlow()

    // Query and filter changes are debounced, de-duplicated and only the latest search is kept running.
    val searchState: StateFlow<SearchUiState> = _query
        .combine(_filter) { queryValue, filterValue -> queryValue.trim() to filterValue }
        .debounce { (queryValue, _) -> if (queryValue.isBlank()) 0L else SEARCH_DEBOUNCE_MS }
        .distinctUntilChanged()
        .flatMapLatest { (queryValue, filterValue) ->
            flow<SearchUiState> {
                // Captures the flow's collector so the owner callback below can emit into the flow
                // that flatMapLatest is collecting.
                val out = this
                SearchCoroutine().search(this@SearchViewModel, queryValue, filterValue, object : CoroutineOwner {
                    // Each value is cast to SearchUiState, so a value of any other type fails with
                    // ClassCastException inside the flow.
                    override suspend fun emit(value: Any?) = out.emit(value as SearchUiState)
                })
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), SearchUiState())
    /**
     * Set to true by a submit and set back to false by any query or filter change.
     */
    val _focusFirstResult = MutableStateFlow(value = false)
    val focusFirstResult: StateFlow<Boolean> = _focusFirstResult.asStateFlow()
    /**
     * Stays true until consumeFocusSearchField is called.
     */
    val _focusSearchField = MutableStateFlow(value = false)
    val focusSearchField: StateFlow<Boolean> = _focusSearchField.asStateFlow()
    val _recentSearches = MutableStateFlow<List<String>>(emptyList())
    val recentSearches: StateFlow<List<String>> = _recentSearches.asStateFlow()
    val _recentDetailScreens = MutableStateFlow<List<SearchRequest>>(emptyList())
    val recentDetailScreens: StateFlow<List<SearchRequest>> = _recentDetailScreens.asStateFlow()
    val _popularSearches = MutableStateFlow<List<String>>(emptyList())
    val popularSearches: StateFlow<List<String>> = _popularSearches.asStateFlow()

    init {
        // A blank saved query is ignored, so the pipeline starts from the empty default.
        savedStateHandle.get<String>("query")?.let { initialQuery ->
            if (initialQuery.isNotBlank()) {
                _query.value = initialQuery
            }
        }
        // The three loads run one after another in a single coroutine, so an exception in one
        // skips the loads after it.
        viewModelScope.launch {
            refreshRecentSearches()
            refreshRecentDetailScreens()
            loadPopularSearches()
        }
    }

    fun setQuery(value: String) {
        _query.value = value
        _focusFirstResult.value = false
    }

    fun setFilter(value: SearchFilter) {
        // An unchanged filter returns early, which leaves the focus flag as it is.
        if (_filter.value == value) return
        _filter.value = value
        _focusFirstResult.value = false
    }

    fun submitSearch() {
        val normalized = _query.value.trim()
        // For example, " a " trims to "a", which has length 1, so nothing is saved and focus is
        // not requested.
        if (normalized.length < 2) return
        _focusFirstResult.value = true
        // The save runs before the refresh, so the refreshed list can include the new term.
        viewModelScope.launch {
            contentRepository.saveRecentSearch(normalized)
            refreshRecentSearches()
        }
    }

    fun applySuggestion(term: String) {
        _query.value = term
        _focusFirstResult.value = true
        _focusSearchField.value = true
        // The focus flags are set before this call, so they stay set even when the term is too
        // short to be saved.
        submitSearch()
    }

    fun consumeFocusSearchField() {
        _focusSearchField.value = false
    }

    fun onResultClick(item: ContentId) {
        viewModelScope.launch {
            contentRepository.saveRecentDetail(item)
            refreshRecentDetailScreens()
        }
    }

    fun onDetailHistoryClick(history: SearchRequest) {
        viewModelScope.launch {
            contentRepository.saveRecentDetail(history)
            refreshRecentDetailScreens()
        }
    }

    /**
     * Suggestions are fetched only when the repository's list is empty. Otherwise the cached list
     * is reused.
     */
    suspend fun loadPopularSearches() {
        if (contentRepository.suggestions.isEmpty()) {
            contentRepository.loadSuggestions()
        }
        _popularSearches.value = contentRepository.suggestions
    }

    suspend fun refreshRecentDetailScreens() {
        // Takes one snapshot from the first emission and does not keep observing.
        _recentDetailScreens.value = contentRepository.searchService.recentDetailScreens.first()
    }

    @JvmName("refreshRecentSearchesSuspending")
    suspend fun refreshRecentSearches() {
        // Hands the current continuation to the overload below, which either returns a result or
        // reports suspension.
        suspendCoroutineUninterceptedOrReturn<Any?> { refreshRecentSearches(it) }
    }

    /**
     * refreshRecentSearches on its frame (RefreshRecentSearchesContinuation): the recent-searches
     * state is kept in the frame while the stored list is read (label 1), then takes that list.
     */
    fun refreshRecentSearches(continuation: Continuation<*>): Any? {
        // A frame with the sign bit set is being resumed, so the bit is cleared and the frame is
        // reused. Otherwise a new frame wraps the caller's continuation.
        val frame = (continuation as? RefreshRecentSearchesContinuation)?.takeIf { it.labelBits and Int.MIN_VALUE != 0 }
            ?.apply { labelBits -= Int.MIN_VALUE } ?: RefreshRecentSearchesContinuation(this, continuation)
        // Label 0 is the first entry. On a resume the label is already 1, so this block is skipped
        // and lastValue already holds the read list.
        if (frame.labelBits == 0) {
            frame.result = _recentSearches
            frame.labelBits = 1
            frame.lastValue = frameStep(frame) { contentRepository.searchService.recentSearches.first() }
            // Returns the suspension marker to the caller. The frame calls this method again when
            // the read completes.
            if (frame.lastValue === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        ResultUtils.throwOnFailure(frame.lastValue)
        @Suppress("UNCHECKED_CAST")
        (frame.result as MutableStateFlow<Any?>).value = frame.lastValue
        return Unit
    }

    companion object {
        private const val SEARCH_DEBOUNCE_MS = 250L
    }
}
