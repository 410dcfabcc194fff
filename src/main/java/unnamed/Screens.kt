package unnamed

import app.evdaza.ui.screens.viewmodel.ArtistViewModel
import app.evdaza.ui.screens.viewmodel.CardPaymentViewModel
import app.evdaza.ui.screens.viewmodel.ContentListViewModel
import app.evdaza.ui.screens.viewmodel.SearchViewModel
import app.evdaza.ui.screens.viewmodel.VoucherPaymentViewModel
import unnamed.ScreenParts.button
import unnamed.ScreenParts.cards
import unnamed.ScreenParts.content
import unnamed.ScreenParts.group
import unnamed.ScreenParts.row
import unnamed.ScreenParts.text
import unnamed.ScreenParts.value

/** The graph's screens that no first-commit file names: search, artist, content list, premium purchase and the error route. */
object Screens {
    /**
     * Search: the view model's states handed to the first commit's search content
     * (SearchScreenLambda: the title, the query field whose keyboard action submits, the type
     * filters while there is a query; under two letters the recent searches, the recently opened
     * items and the popular terms; else the results, or loading, the error or "none found" with
     * the popular terms). A term click applies it; the field takes focus when the view model asks.
     */
    @JvmStatic
    fun search(navigation: NavigationCallback, viewModel: SearchViewModel?, composer: UiComposer, changed: Int) {
        val vm = ScreenParts.viewModel(viewModel, SearchViewModel::class.java, composer)
        val query = ComposeFunctions.collectAsState(vm.query, composer) as c72
        val filter = ComposeFunctions.collectAsState(vm.filter, composer) as c72
        val results = ComposeFunctions.collectAsState(vm.searchState, composer) as c72
        val focusFirst = ComposeFunctions.collectAsState(vm.focusFirstResult, composer) as c72
        val focusField = value(vm.focusSearchField, composer) as Boolean
        val recent = ComposeFunctions.collectAsState(vm.recentSearches, composer) as c72
        val details = ComposeFunctions.collectAsState(vm.recentDetailScreens, composer) as c72
        val popular = ComposeFunctions.collectAsState(vm.popularSearches, composer) as c72
        val fieldFocus = ComposeCore.remember(composer) { bw0() } as bw0
        ScreenParts.effect(composer, focusField) {
            if (focusField) {
                fieldFocus.a()
                vm.consumeFocusSearchField()
            }
        }
        val onTerm = gz0 { vm.applySuggestion(it as String); Unit }
        NavHostRoute.screen(navigation, ScreenMenu.Search, null, vm.browseFocusState, content(composer) { c ->
            SearchScreenLambda(vm, fieldFocus, navigation, onTerm, query, filter, recent, details, popular, results, focusFirst).invoke(c, 1)
        }, composer, 0)
    }

    /** An artist: bio, then the singles, albums, popular works and similar artists. */
    @JvmStatic
    fun artist(navigation: NavigationCallback, viewModel: ArtistViewModel?, composer: UiComposer, changed: Int) {
        val vm = ScreenParts.viewModel(viewModel, ArtistViewModel::class.java, composer)
        val state = value(vm.state, composer)
        val artist = ScreenParts.loaded(composer, state, Runnable { vm.retry() }, navigation) as ArtistSections? ?: return
        ScreenParts.detail(composer, artist.name, navigation) { c ->
            ScreenParts.about(c, artist.artist)
            if (artist.bio != artist.artist.summary) text(c, artist.bio, 14f, false)
            cards(c, "آهنگ‌ها", artist.singles, navigation)
            cards(c, "آلبوم‌ها", artist.albums, navigation)
            cards(c, "محبوب‌ها", artist.popular, navigation)
            cards(c, "هنرمندان مشابه", artist.similarArtists, navigation)
        }
    }

    /** A content list: for videos the genre, country, IMDb and anime filters; the items, page by page. */
    @JvmStatic
    fun contentList(navigation: NavigationCallback, viewModel: ContentListViewModel?, composer: UiComposer, changed: Int) {
        val vm = ScreenParts.viewModel(viewModel, ContentListViewModel::class.java, composer)
        val genres = ComposeFunctions.collectAsState(vm.genreOptions, composer) as MutableStateHolder
        val genre = ComposeFunctions.collectAsState(vm.selectedGenre, composer) as MutableStateHolder
        val countries = ComposeFunctions.collectAsState(vm.countryOptions, composer) as MutableStateHolder
        val country = ComposeFunctions.collectAsState(vm.selectedCountry, composer) as MutableStateHolder
        val imdb = ComposeFunctions.collectAsState(vm.selectedImdb, composer) as MutableStateHolder
        val anime = value(vm.isAnimeFilter, composer) as Boolean
        val state = value(vm.itemsState, composer)
        val loadingMore = value(vm.isLoadingMore, composer) as Boolean
        // The title stands in the filters' header, which ContentListScreenLambda draws from the states.
        ScreenParts.detail(composer, "", navigation) { c ->
            ContentListScreenLambda(vm.title, vm, genres, genre, countries, country, imdb).invoke(LayoutScope(0L), c, 1)
            if (vm.isVideoList) button(c, "انیمه", anime, Runnable { vm.toggleAnimeFilter() })
            val items = ScreenParts.loaded(c, state, Runnable { vm.retry() }, navigation) as List<*>? ?: return@detail
            if (items.isEmpty()) text(c, "موردی یافت نشد", 16f, true)
            for (chunk in items.chunked(6)) cards(c, null, chunk, navigation)
            if (loadingMore) text(c, "در حال بارگذاری…", 14f, true)
            else if (vm.currentPage < vm.lastPage) button(c, "بیشتر", false, Runnable { vm.loadNextPage() })
        }
    }

    /**
     * Premium: the plans, the card to transfer to, the card number and its check (while it runs or
     * once it has answered, the first commit's verification dialog for its phase); or a voucher code
     * to redeem. Success goes back.
     */
    @JvmStatic
    fun premium(navigation: NavigationCallback, cardViewModel: CardPaymentViewModel?, voucherViewModel: VoucherPaymentViewModel?,
                composer: UiComposer, changed: Int) {
        val card = ScreenParts.viewModel(cardViewModel, CardPaymentViewModel::class.java, composer)
        val voucher = ScreenParts.viewModel(voucherViewModel, VoucherPaymentViewModel::class.java, composer)
        val pay = value(card.uiState, composer) as CardPaymentState
        val code = value(voucher.uiState, composer) as VoucherPaymentUiState
        val error = ScreenParts.colors(composer).error
        ScreenParts.detail(composer, "خرید اشتراک ویژه", navigation) { c ->
            for (plan in pay.plans) {
                c.startMovableGroup(8101, plan.id)
                button(c, "${plan.title} — ${plan.days} روز — ${card.formatPrice(plan.price)}", plan == pay.plan, Runnable { card.selectPlan(plan) })
                c.endMovableGroup()
            }
            pay.card?.let { text(c, "کارت به کارت به ${it.number} (${it.bank}، ${it.name})", 16f, false) }
            AccountScreens.field(c, "شماره کارت شما", pay.cardNumber, false, card::onCardNumberChanged)
            group(c, if (pay.cardResult != CardCheckStatus.IDLE) 8111 else 8110) { d ->
                if (pay.cardResult != CardCheckStatus.IDLE) {
                    TransactionVerificationContent(pay.cardResult, pay.error ?: pay.checkingMessage, pay.checkAttempt,
                        ScreenParts.action(Runnable { card.clearError() }), ScreenParts.action(Runnable {
                            card.verifyTransaction { navigation.popBackStack() }
                        }), 1).invoke(d, 1)
                }
            }
            pay.error?.let { ComposeCore.text(c, null, it, error, 14f, 0) }
            row(c) { r ->
                button(r, "بررسی پرداخت", true, if (pay.cardResult == CardCheckStatus.CHECKING) null else Runnable {
                    card.verifyTransaction { navigation.popBackStack() }
                })
                if (pay.error != null) button(r, "بستن", false, Runnable { card.clearError() })
            }
            text(c, "کد تخفیف / کارت هدیه", 18f, false)
            AccountScreens.field(c, "کد", code.voucherCode, false, voucher::onVoucherCodeChanged)
            code.errorMessage?.let { ComposeCore.text(c, null, it, error, 14f, 0) }
            text(c, code.successMessage, 14f, false)
            button(c, if (code.isRedeeming) "در حال ثبت…" else "ثبت کد", true, if (code.isRedeeming) null else Runnable {
                voucher.redeem(object : Invokable {
                    override fun invoke(): Any {
                        navigation.popBackStack()
                        return Unit
                    }
                })
            })
        }
    }

    /** The error route: a message and the way home. */
    @JvmStatic
    fun error(navigation: NavigationCallback, composer: UiComposer, changed: Int) {
        gx3.d("خطایی رخ داد", SetupActionRunner(navigation, 25), SetupActionRunner(navigation, 0), null, composer, 0)
    }
}
