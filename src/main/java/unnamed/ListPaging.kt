package unnamed

import app.evdaza.ui.screens.viewmodel.ContentListViewModel
import kotlinx.coroutines.flow.FlowCollector

/** The values a list's paging effect observes; kind 8 is the last visible item's index. */
class SnapshotReader(@JvmField val kind: Int, @JvmField val source: ObservedSource) : () -> Any? {
    override fun invoke(): Any? = source.currentIndex + source.visibleCount - 1
}

/** Loads the content list's next page once the last visible item reaches [index]. */
class PageCollector(@JvmField val viewModel: ContentListViewModel, @JvmField val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value as Int >= index) viewModel.loadNextPage()
    }
}
