package unnamed

import unnamed.ScreenParts.button
import unnamed.ScreenParts.cards
import unnamed.ScreenParts.row
import unnamed.ScreenParts.text

/**
 * The search screen's sections under its query field: the history (recent searches, recently
 * opened items, popular terms), the loading view, a titled row of terms and the results.
 */
object SearchSections {
    /**
     * The recent searches and the popular terms (a click hands the term to onQuery) and the items
     * opened from search (a click hands the entry to onHistoryClick and opens the item's page).
     */
    @JvmStatic
    fun historyList(recent: List<*>, history: List<*>, suggestions: List<*>, navigation: z82, focusState: BrowseFocusState,
                    onQuery: gz0, onHistoryClick: gz0, composer: UiComposer, changed: Int) {
        suggestionList("جستجوهای اخیر", recent, onQuery, composer, 0)
        val entries = history.map { it as SearchRequest }
        cards(composer, "بازدیدهای اخیر", entries.map { it.toContentId() }, Callback1 { item ->
            onHistoryClick.invoke(entries.first { it.id == (item as ContentId).id })
            NavigationActions.openContent(navigation as NavigationCallback, item as ContentId, null)
            Unit
        })
        suggestionList("پیشنهاد جستجو", suggestions, onQuery, composer, 0)
    }

    @JvmStatic
    fun loadingState(composer: UiComposer, changed: Int) = gx3.e("در حال جستجو…", null, composer, 0)

    /** A title over the terms as buttons (nothing when there are none); a click hands its term to onQuery. */
    @JvmStatic
    fun suggestionList(title: String, terms: List<*>, onQuery: gz0, composer: UiComposer, changed: Int) {
        if (terms.isEmpty()) return
        text(composer, title, 18f, false)
        row(composer) { r -> for (term in terms) button(r, term.toString(), false, Runnable { onQuery.invoke(term.toString()) }) }
    }

    /**
     * The results: under the "all" filter a titled row per kind (movies, series, music, albums,
     * artists), else rows of cards. A click hands the item to onResultClick and opens its page.
     * focusFirst is the view model's request to focus the first result (the stand-in's cards take
     * focus from the D-pad).
     */
    @JvmStatic
    fun resultList(filter: SearchFilter, items: List<*>, navigation: z82, focusState: BrowseFocusState, focusFirst: Boolean,
                   onResultClick: gz0, composer: UiComposer, changed: Int) {
        val open = Callback1 { item ->
            onResultClick.invoke(item)
            NavigationActions.openContent(navigation as NavigationCallback, item as ContentId, null)
            Unit
        }
        if (filter == SearchFilter.ALL) {
            val kinds = items.groupBy { item ->
                SearchFilter.values().firstOrNull { it.apiType != null && ContentType.fromApi(it.apiType) == (item as ContentId).type }
                    ?: SearchFilter.ALL
            }
            for (kind in SearchFilter.values()) ScreenParts.group(composer, 8100 + kind.ordinal) { c -> cards(c, kind.label, kinds[kind], open) }
        } else {
            for (chunk in items.chunked(6)) cards(composer, null, chunk, open)
        }
    }
}
