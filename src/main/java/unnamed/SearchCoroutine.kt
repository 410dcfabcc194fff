/*
 * Sends a series of SearchState values to the collector. A query of two or more characters gets a
 * loading state, then one results state or one error state. A shorter query gets a single default
 * state. A failed repository search becomes an error state carrying the throwable's message or a
 * fixed fallback text.
 */
package unnamed

import app.evdaza.ui.screens.viewmodel.SearchViewModel

/*
 * Emits the search states for a query. Non-empty results are recorded and the
 * recent searches are refreshed before the results are emitted.
 */
class SearchCoroutine {

    suspend fun search(
        viewModel: SearchViewModel,
        query: String,
        filter: SearchFilterType,
        collector: CoroutineOwner
    ) {
        // Queries of zero or one character never reach the repository: "a" emits only the default
        // SearchState, while "ab" starts a search.
        if (query.length >= 2) {
            collector.emit(
                SearchState(isLoading = true)
            )

            // ContentApi supplies both search and searchService, and the steps below need both.
            val contentRepository = viewModel.contentRepository as ContentApi

            runCatching {
                contentRepository.search(
                    query = query,
                    filter = filter
                )
            }.onSuccess { results ->
                if (results.isNotEmpty()) {
                    // The query is saved before refreshRecentSearches, so the refreshed list can
                    // include it. An empty result list records nothing.
                    contentRepository.searchService.saveQuery(
                        query
                    )

                    viewModel.refreshRecentSearches()
                }

                collector.emit(
                    SearchState(
                        results = results,
                        isLoading = false
                    )
                )
            }.onFailure { error ->
                collector.emit(
                    SearchState(
                        isLoading = false,
                        error =
                        error.message
                            ?: "خطا در جستجو"
                    )
                )
            }

        } else {
            collector.emit(
                SearchState()
            )
        }
    }
}
