package unnamed

import app.evdaza.ui.screens.viewmodel.ArtistViewModel
import app.evdaza.ui.screens.viewmodel.CardPaymentViewModel
import app.evdaza.ui.screens.viewmodel.ContentListViewModel
import app.evdaza.ui.screens.viewmodel.SearchViewModel
import app.evdaza.ui.screens.viewmodel.VoucherPaymentViewModel
import unnamed.ScreenParts.button
import unnamed.ScreenParts.cards
import unnamed.ScreenParts.column
import unnamed.ScreenParts.content
import unnamed.ScreenParts.group
import unnamed.ScreenParts.row
import unnamed.ScreenParts.text
import unnamed.ScreenParts.value

/** The graph's screens that no first-commit file names: search, artist, content list, premium purchase and the error route. */
object Screens {
    /**
     * Search: the query field with submit, the type filters; under two letters the recent
     * searches, the recent details and the popular terms; else the results (or loading, error, none).
     */
    @JvmStatic
    fun search(navigation: NavigationCallback, viewModel: SearchViewModel?, composer: UiComposer, changed: Int) {
        val vm = ScreenParts.viewModel(viewModel, SearchViewModel::class.java, composer)
        val query = value(vm.query, composer) as String
        val filter = value(vm.filter, composer) as SearchFilter
        val results = value(vm.searchState, composer) as SearchUiState
        val recent = value(vm.recentSearches, composer) as List<*>
        val details = value(vm.recentDetailScreens, composer) as List<*>
        val popular = value(vm.popularSearches, composer) as List<*>
        val open = Callback1 { item ->
            vm.onResultClick(item as ContentId)
            NavigationActions.openContent(navigation, item, null)
            Unit
        }
        NavHostRoute.screen(navigation, ScreenMenu.Search, null, vm.browseFocusState, content(composer) { c -> column(c) { col ->
            text(col, "جستجو", 22f, false)
            row(col) { r ->
                AccountScreens.field(r, "جستجو در نواک…", query, false, vm::setQuery)
                button(r, "جستجو", true, Runnable { vm.submitSearch() })
            }
            ResultWrapper.c(filter, Callback1 { vm.setFilter(it as SearchFilter); Unit }, null, col, 0)
            val short = query.trim().length < 2
            group(col, if (short) 8001 else 8002) { g ->
                if (short) {
                    terms(g, "جستجوهای اخیر", recent, vm)
                    cards(g, "بازدیدهای اخیر", details.map { (it as SearchRequest).toContentId() }, Callback1 { item ->
                        vm.onDetailHistoryClick((item as ContentId).toSearchRequest())
                        NavigationActions.openContent(navigation, item, null)
                        Unit
                    })
                    terms(g, "پیشنهاد جستجو", popular, vm)
                } else {
                    val none = results.error != null || results.results.isEmpty()
                    group(g, if (results.isLoading) 8003 else if (none) 8004 else 8005) { r ->
                        if (results.isLoading) {
                            gx3.e("در حال جستجو…", null, r, 0)
                        } else if (none) {
                            text(r, results.error ?: "نتیجه‌ای یافت نشد", 16f, true)
                            terms(r, "پیشنهاد جستجو", popular, vm)
                        } else {
                            for (chunk in results.results.chunked(6)) cards(r, null, chunk, open)
                        }
                    }
                }
            }
        } }, composer, 0)
    }

    private fun terms(composer: UiComposer, title: String, terms: List<*>, vm: SearchViewModel) {
        if (terms.isEmpty()) return
        text(composer, title, 18f, false)
        row(composer) { r -> for (term in terms) button(r, term.toString(), false, Runnable { vm.applySuggestion(term.toString()) }) }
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
        val genres = value(vm.genreOptions, composer) as List<*>
        val countries = value(vm.countryOptions, composer) as List<*>
        val genre = value(vm.selectedGenre, composer)
        val country = value(vm.selectedCountry, composer)
        val imdb = value(vm.selectedImdb, composer)
        val anime = value(vm.isAnimeFilter, composer) as Boolean
        val state = value(vm.itemsState, composer)
        val loadingMore = value(vm.isLoadingMore, composer) as Boolean
        // The title stands in the filters' header (the first-commit ContentListScreenLambda hands it there).
        ScreenParts.detail(composer, "", navigation) { c ->
            NavHostRoute.contentFilters(vm.title, vm.isVideoList, genres, genre as String, Callback1 { vm.selectGenre(it as String); Unit },
                countries, country as String, Callback1 { vm.selectCountry(it as String); Unit }, vm.imdbOptions, imdb as String,
                Callback1 { vm.selectImdb(it as String); Unit }, c, 0)
            if (vm.isVideoList) button(c, "انیمه", anime, Runnable { vm.toggleAnimeFilter() })
            val items = ScreenParts.loaded(c, state, Runnable { vm.retry() }, navigation) as List<*>? ?: return@detail
            if (items.isEmpty()) text(c, "موردی یافت نشد", 16f, true)
            for (chunk in items.chunked(6)) cards(c, null, chunk, navigation)
            if (loadingMore) text(c, "در حال بارگذاری…", 14f, true)
            else if (vm.currentPage < vm.lastPage) button(c, "بیشتر", false, Runnable { vm.loadNextPage() })
        }
    }

    /**
     * Premium: the plans, the card to transfer to, the card number and its check; or a voucher code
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
            when (pay.cardResult) {
                CardCheckStatus.CHECKING -> text(c, pay.checkingMessage, 14f, true)
                CardCheckStatus.CONFIRMED -> text(c, "پرداخت تأیید شد", 14f, false)
                else -> Unit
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
