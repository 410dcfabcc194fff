package unnamed

import android.view.Gravity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * What the app's plain screens share: their view model from the shown entry, state values, texts,
 * buttons, titled rows of cards, the like row, the action message and the add-to-playlist dialog.
 */
object ScreenParts {
    /** The given view model, else the one of the entry shown (viewModel() / hiltViewModel()). */
    @JvmStatic
    fun <T : ViewModel> viewModel(given: T?, type: Class<T>, composer: UiComposer): T {
        if (given != null) return given
        val owner = LocalViewModelStore.current(composer)
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        return type.cast(ComposeUtils.resolveViewModel(type, owner, HttpMessages.createFactory(owner, composer), extras, composer))
    }

    @JvmStatic
    fun value(flow: StateFlow<*>, composer: UiComposer): Any? =
        ComposeFunctions.collectAsState(flow, composer).value

    @JvmStatic
    fun colors(composer: UiComposer): ColorScheme = composer.consume(dy.a) as ColorScheme

    @JvmStatic
    fun text(composer: UiComposer, text: CharSequence?, size: Float, muted: Boolean) {
        if (text.isNullOrEmpty()) return
        val colors = colors(composer)
        ComposeCore.text(composer, null, text, if (muted) colors.onSurfaceVariant else colors.onBackground, size, 0)
    }

    @JvmStatic
    fun action(body: Runnable): ez0 = ez0.of { body.run(); Unit }

    @JvmStatic
    fun button(composer: UiComposer, label: String, filled: Boolean, body: Runnable?) {
        Buttons.show(label, body?.let { action(it) }, null, filled, composer)
    }

    @JvmStatic
    fun row(composer: UiComposer, content: ComposeCore.Block) =
        ComposeCore.layout(composer, LayoutPolicy.row(Dimens.buttonSpacing, Gravity.CENTER_VERTICAL), null, ComposeCore.lambda(content))

    /** A screen's column: padded, its children spaced. */
    @JvmStatic
    fun column(composer: UiComposer, content: ComposeCore.Block) =
        ComposeCore.column(composer, ViewModifier.padding(EmptyModifier.INSTANCE, Dimens.paddingLarge, Dimens.paddingMedium,
            Dimens.paddingLarge, Dimens.paddingMedium), Dimens.spacingLarge, content)

    /** content in a group of its own key, so that the slots of one state's branch never meet another's. */
    @JvmStatic
    fun group(composer: UiComposer, key: Int, content: ComposeCore.Block) {
        composer.startReplaceableGroup(key)
        content.compose(composer)
        composer.endGroup(false)
    }

    /** A titled row of content cards (nothing when empty); a card opens its item's page. */
    @JvmStatic
    fun cards(composer: UiComposer, title: String?, items: List<*>?, navigation: NavigationCallback) =
        cards(composer, title, items, Callback1 { NavigationActions.openContent(navigation, it as ContentId, null); Unit })

    @JvmStatic
    fun cards(composer: UiComposer, title: String?, items: List<*>?, onClick: Callback1) {
        if (items.isNullOrEmpty()) return
        text(composer, title, 18f, false)
        LayoutHelpers.renderRow(items, null, onClick, null, composer, 0, 0)
    }

    /** Opens the video player on an item (a series' episode when season and episode are given). */
    @JvmStatic
    fun playVideo(navigation: NavigationCallback, id: String, season: Int, episode: Int) =
        NavigationCallback.navigate(navigation, "video_playback/" + android.net.Uri.encode(id) +
            (if (season >= 0 && episode >= 0) "?season=$season&episode=$episode" else ""))

    /** Shelves: each one's title, its "see all" list when it has one, and its cards. */
    @JvmStatic
    fun shelves(composer: UiComposer, rows: List<ResultItem>, navigation: NavigationCallback) {
        for (shelf in rows) {
            composer.startMovableGroup(7101, shelf.title)
            val seeAll = shelf.seeAllType
            if (seeAll != null && shelf.items.isNotEmpty()) {
                button(composer, "همه " + shelf.title, false, Runnable { NavigationActions.openContentList(navigation, seeAll, shelf.title, null, null, 0) })
                cards(composer, null, shelf.items, navigation)
            } else {
                cards(composer, shelf.title, shelf.items, navigation)
            }
            composer.endMovableGroup()
        }
    }

    /** The like count with the like / unlike button. */
    @JvmStatic
    fun likeRow(composer: UiComposer, liked: Boolean, count: Int, toggling: Boolean, toggle: Runnable) = row(composer) { c ->
        likeButton(c, liked, toggling, toggle)
        text(c, "$count پسند", 14f, true)
    }

    /** The like / unlike button (disabled while a toggle runs). */
    @JvmStatic
    fun likeButton(composer: UiComposer, liked: Boolean, toggling: Boolean, toggle: Runnable) =
        button(composer, if (liked) "حذف پسند" else "پسندیدن", liked, if (toggling) null else toggle)

    /** The view model's action message, cleared by it after a while. */
    @JvmStatic
    fun message(composer: UiComposer, message: String?, clear: Runnable) {
        if (message != null) ComposeCore.text(composer, null, message, colors(composer).error, 14f, 0)
        clearLater(composer, message, clear)
    }

    /** Clears the shown action message after a while (for a page that draws the message itself). */
    @JvmStatic
    fun clearLater(composer: UiComposer, message: String?, clear: Runnable) {
        launched(composer, message) {
            if (message != null) {
                delay(3000L)
                clear.run()
            }
        }
    }

    /** Runs body once each time key changes (LaunchedEffect(key)). */
    @JvmStatic
    fun effect(composer: UiComposer, key: Any?, body: Runnable) = launched(composer, key) { body.run() }

    private fun launched(composer: UiComposer, key: Any?, body: suspend () -> Unit) {
        zc1.g(composer, uz0 { _, continuation ->
            @Suppress("UNCHECKED_CAST")
            body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        }, key)
    }

    /** The add-to-playlist dialog while the helper shows it. */
    @JvmStatic
    fun playlistDialog(composer: UiComposer, helper: AddToPlaylistHelper, confirmAdd: gz0, confirmCreate: gz0) {
        val show = value(helper.showDialog, composer) as Boolean
        val playlists = value(helper.playlists, composer) as List<*>
        val loading = value(helper.isLoading, composer) as Boolean
        val error = value(helper.errorMessage, composer) as String?
        val createForm = value(helper.showCreateForm, composer) as Boolean
        group(composer, if (show) 7301 else 7300) { c ->
            if (show) {
                zc1.a(playlists, loading, error, createForm, action { helper.dismiss() }, confirmAdd,
                    action { helper.showCreatePlaylistForm() }, action { helper.hideCreatePlaylistForm() }, confirmCreate, c, 0)
            }
        }
    }

    /** A one-argument action. */
    @JvmStatic
    fun action1(body: java.util.function.Consumer<Any?>): gz0 = gz0 { body.accept(it); Unit }

    /** A composable lambda of the given content. */
    @JvmStatic
    fun content(composer: UiComposer, content: ComposeCore.Block): ComposableLambdaImpl =
        ComposableLambdaImpl(content.javaClass.hashCode(), true, ComposeCore.lambda(content))

    @JvmStatic
    fun callback(body: Runnable): Callback0 = object : Callback0 {
        override fun invoke(): Any {
            body.run()
            return Unit
        }
    }

    /**
     * The data of a loaded state (any of the view models' state kinds), or null after showing the
     * loading view or the error view with retry and back.
     */
    @JvmStatic
    fun loaded(composer: UiComposer, state: Any?, retry: Runnable, navigation: NavigationCallback): Any? {
        val error = when (state) {
            is ResultsState.Error -> state.message ?: "خطا در دریافت اطلاعات"
            is UiState.Error -> state.message
            is UiStateError -> state.message
            is AsyncState.Error -> state.message
            else -> null
        }
        val data = when (state) {
            is ResultsState.Success -> state.data
            is UiState.Success<*> -> state.data
            is LoadedState<*> -> state.data
            is AsyncState.Success<*> -> state.data
            else -> null
        }
        group(composer, if (error != null) 7201 else if (data == null) 7202 else 7203) { c ->
            if (error != null) {
                DatabaseKt.d(error, callback(retry), callback { navigation.popBackStack() }, null, c, 0)
            } else if (data == null) {
                gx3.e("در حال بارگذاری…", null, c, 0)
            }
        }
        return data
    }

    /** The detail frame (back button and title) around the content. */
    @JvmStatic
    fun detail(composer: UiComposer, title: String, navigation: NavigationCallback, content: ComposeCore.Block) {
        xv3.e(title, action { navigation.popBackStack() }, null, false, i00(title.hashCode(), true, ComposeCore.lambda(content)), composer, 0, 4)
    }

    /** An item's cover and texts: subtitle, year, genres, country, rating, description. */
    @JvmStatic
    fun about(composer: UiComposer, item: ContentId) {
        if (item.coverArt.isNotEmpty()) {
            ComposeCore.image(composer, ViewModifier.size(EmptyModifier.INSTANCE, Dimens.imageWidth, Dimens.imageHeight), item.coverArt, item.title)
        }
        text(composer, item.artistName, 16f, false)
        text(composer, listOfNotNull(item.year, item.genres.joinToString("، ").ifEmpty { null }, item.country, item.rating?.let { "IMDb $it" })
            .joinToString(" · "), 14f, true)
        text(composer, item.summary, 14f, false)
    }
}
