/*
 * Backs a paged content list whose type, title, genre and preset come from navigation arguments,
 * with genre, country, IMDb and anime filters held in flows. Every filter change, retry or toggle
 * reloads from page 1 and cancels any load in flight. loadNextPage appends the next page only when
 * none is loading and pages remain. buildQuery turns the current filters and preset into a Query,
 * and applyPage stores the page counters and the accumulated items that itemsState shows. For
 * video list types the genre and country choices are also fetched once at start.
 */
package app.evdaza.ui.screens.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ContentId
import unnamed.ContentPage
import unnamed.ContentRepository
import unnamed.Query
import unnamed.UiStateError
import unnamed.UiStateLoading
import unnamed.UiStateSuccess
import unnamed.VideoFilterCatalog

class ContentListViewModel(
    savedStateHandle: SavedStateHandle,
    val contentRepository: ContentRepository
) : ViewModel() {

    val listType: String = savedStateHandle["listType"] ?: ""
    /**
     * Title, genre and preset arrive URL-encoded. decodeOrNull treats a blank argument as absent,
     * and decoding turns '+' into a space.
     */
    val title: String = decodeOrEmpty(savedStateHandle["title"])
    private val initialGenre: String? = decodeOrNull(savedStateHandle["genre"])
    private val listPreset: String? = decodeOrNull(savedStateHandle["preset"])

    val isVideoList = listType.lowercase() in VideoFilterCatalog.videoListTypes
    /**
     * Only the labels are offered; buildQuery maps the chosen label back to its paired range
     * value.
     */
    val imdbOptions: List<String> = VideoFilterCatalog.imdbOptions.map { it.first }

    val _genreOptions = MutableStateFlow(listOf("همه"))
    val genreOptions = _genreOptions.asStateFlow()

    val _countryOptions = MutableStateFlow(listOf("همه"))
    val countryOptions = _countryOptions.asStateFlow()

    val _itemsState = MutableStateFlow<Any>(UiStateLoading)
    val itemsState = _itemsState.asStateFlow()

    val _isLoadingMore = MutableStateFlow(false)
    val isLoadingMore = _isLoadingMore.asStateFlow()

    val _selectedGenre = MutableStateFlow(initialGenre ?: "همه")
    val selectedGenre = _selectedGenre.asStateFlow()

    private val _selectedCountry = MutableStateFlow(presetDefaultCountry())
    val selectedCountry = _selectedCountry.asStateFlow()

    private val _selectedImdb = MutableStateFlow("همه")
    val selectedImdb = _selectedImdb.asStateFlow()

    /**
     * The anime filter starts on for the anime preset, or when the title contains the word checked
     * here.
     */
    private val _isAnimeFilter = MutableStateFlow(
        listPreset == "anime" || title.contains("انیمه")
    )
    val isAnimeFilter = _isAnimeFilter.asStateFlow()

    var currentPage = 1
    var lastPage = 1
    var loadedItems: MutableList<ContentId> = ArrayList()
    private var loadJob: Job? = null

    init {
        if (isVideoList) loadVideoFilters()
        loadItems(reset = true)
    }

    fun loadNextPage() {
        // A reset load does not set _isLoadingMore, so a scroll during it passes this check but is
        // then dropped by loadItems while that job is active.
        if (_isLoadingMore.value || currentPage >= lastPage) return
        loadItems(reset = false)
    }

    fun retry() = loadItems(reset = true)

    fun toggleAnimeFilter() {
        _isAnimeFilter.value = !_isAnimeFilter.value
        loadItems(reset = true)
    }

    fun selectGenre(genre: String) {
        if (_selectedGenre.value == genre) return
        _selectedGenre.value = genre
        loadItems(reset = true)
    }

    fun selectCountry(country: String) {
        if (_selectedCountry.value == country) return
        _selectedCountry.value = country
        loadItems(reset = true)
    }

    fun selectImdb(imdb: String) {
        if (_selectedImdb.value == imdb) return
        _selectedImdb.value = imdb
        loadItems(reset = true)
    }

    private fun loadItems(reset: Boolean) {
        // A reset cancels the current job, whereas a next-page request is ignored while any load
        // is running.
        if (!reset && loadJob?.isActive == true) return
        loadJob?.cancel()
        loadJob = viewModelScope.launch { loadContentItems(this@ContentListViewModel, reset) }
    }

    private fun loadVideoFilters() {
        viewModelScope.launch { loadVideoFilterOptions(this@ContentListViewModel) }
    }

    private fun decodeOrEmpty(raw: String?): String {
        return raw?.let { URLDecoder.decode(it, StandardCharsets.UTF_8.name()) }.orEmpty()
    }

    private fun decodeOrNull(raw: String?): String? {
        return raw?.takeIf { it.isNotBlank() }?.let {
            URLDecoder.decode(it, StandardCharsets.UTF_8.name())
        }
    }

    private fun activePreset(): String? {
        // With the iran preset, picking any country other than 'Iran' drops the preset, so
        // buildQuery falls back to the list type and the chosen country.
        return if (listPreset == "iran" && _selectedCountry.value != presetDefaultCountry()) {
            null
        } else {
            listPreset
        }
    }

    private fun presetDefaultCountry(): String {
        return if (listPreset == "iran") "Iran" else "همه"
    }

    fun applyPage(page: ContentPage, reset: Boolean) {
        currentPage = page.page
        lastPage = page.lastPage
        // The emitted list is a copy, so later appends to loadedItems don't change a list the UI
        // already holds.
        if (reset) loadedItems = ArrayList(page.items) else loadedItems.addAll(page.items)
        _itemsState.value = UiStateSuccess(loadedItems.toList())
    }

    fun buildQuery(): Query {
        val selectedGenreRaw = _selectedGenre.value.takeIf { it != "همه" }
        val selectedCountryRaw = _selectedCountry.value.takeIf { it != "همه" }
        
        // Country name as a slug, e.g. 'South Korea' -> 'south-korea'
        val countrySlug = selectedCountryRaw?.trim()?.lowercase()?.replace(" ", "-")
        
        val selectedImdb = VideoFilterCatalog.imdbOptions.firstOrNull { it.first == _selectedImdb.value }?.second
        val safeListType = listType.lowercase()
        val preset = activePreset()
        val useAnimeCategory = _isAnimeFilter.value || preset == "anime"
        
        val postType: String?
        val genre: String?
        val country: String?
        
        when (preset) {
            "iran" -> {
                postType = null
                genre = selectedGenreRaw
                country = "iran"
            }
            "weekly", "anime" -> {
                postType = null
                genre = selectedGenreRaw
                country = countrySlug
            }
            else -> {
                postType = if (safeListType == "all") null else safeListType
                genre = selectedGenreRaw
                country = countrySlug
            }
        }
        
        // The weekly and anime presets sort by imdb, and only weekly also sets the week title.
        return Query(
            type = postType,
            genre = genre?.takeIf { it.isNotBlank() },
            country = country?.takeIf { it.isNotBlank() },
            imdbRanges = selectedImdb?.takeIf { it.isNotBlank() },
            isAnime = useAnimeCategory,
            orderBy = when (preset) {
                "weekly", "anime" -> "imdb"
                else -> null
            },
            orderTitle = if (preset == "weekly") "week" else null
        )
    }
}

/**
 * Loads the first page (reset) or the next one for the current filters; a failed first page shows
 * an error, a failed next page keeps the items already shown.
 */
private suspend fun loadContentItems(viewModel: ContentListViewModel, reset: Boolean) {
    // A failed next page leaves currentPage unchanged, so the next loadNextPage asks for the same
    // page again.
    val page = if (reset) 1 else viewModel.currentPage + 1
    if (reset) viewModel._itemsState.value = UiStateLoading else viewModel._isLoadingMore.value = true
    viewModel.contentRepository.getContentPage(viewModel.buildQuery(), page)
        .onSuccess { viewModel.applyPage(it, reset) }
        .onFailure { if (reset) viewModel._itemsState.value = UiStateError(it.message ?: "خطا در بارگذاری") }
    // This also runs after a reset, clearing a loading-more flag left set by a next-page job that
    // the reset cancelled.
    viewModel._isLoadingMore.value = false
}

/** Fills the genre and country choices of a video list; "همه" (all) stays first. */
private suspend fun loadVideoFilterOptions(viewModel: ContentListViewModel) {
    // The two requests run one after another; a failure leaves that list with its single 'همه'
    // entry.
    viewModel.contentRepository.getGenres().onSuccess { viewModel._genreOptions.value = listOf("همه") + it }
    viewModel.contentRepository.getCountries().onSuccess { viewModel._countryOptions.value = listOf("همه") + it }
}
