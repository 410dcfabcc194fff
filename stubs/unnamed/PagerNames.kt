// Stands for Compose foundation's PagerState under the hero carousel's name (SmartFlow is the
// PagedState) and its suspend scrollToPage (scrollToIndex: the given page becomes the current one).
package unnamed

typealias SmartFlow = PagedState

suspend fun scrollToIndex(state: PagedState, page: Int) {
    state.currentIndex = page
}
