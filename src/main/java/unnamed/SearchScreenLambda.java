/*
 * Composable callback holding eleven untyped slots whose meaning depends on which constructor
 * filled them; s() casts them back per variant. Variant 0 only unpacks its slots and forwards them
 * to HomeScreens.ResultsContent. Variant 1 lays out a column with a title, a query field and a
 * filter row, then picks one section from several vi3 states. Every composer group opened with a0
 * is closed with p(false) on each path, so edits to a branch must keep those calls paired.
 */
package unnamed;

import app.evdaza.ui.screens.viewmodel.SearchViewModel;

import java.util.List;

/**
 * Composable body shared by two call sites: variant 0 draws a browse section,
 * variant 1 draws the search screen.
 */
public final class SearchScreenLambda implements uz0, ComposeLambda {
    public final int variant;
    /**
     * Slot names follow variant 1. Variant 0 puts unrelated values in them, such as a
     * ResultsSection here and the item list in $navState, so read each slot through the cast in
     * the matching case of s().
     */
    public final Object $viewModel;
    public final Object $navState;
    public final Object $paddingValues;
    public final gz0 $onQueryChange;
    public final Object $queryState;
    public final Object $selectedFilterState;
    public final Object $recentState;
    public final Object $historyState;
    public final Object $suggestionsState;
    public final Object $resultState;
    public final Object $expandedState;

    /**
     * Fills the slots for variant 1 with the view model, the bw0 later attached to the query
     * field, the padding, the query-change callback and seven state holders.
     */
    public SearchScreenLambda(SearchViewModel viewModel, bw0 navState, z82 paddingValues, gz0 onQueryChange,
            c72 queryState, c72 selectedFilterState, c72 recentState, c72 historyState, c72 suggestionsState,
            c72 resultState, c72 expandedState) {
        variant = 1;
        this.$viewModel = viewModel;
        this.$navState = navState;
        this.$paddingValues = paddingValues;
        this.$onQueryChange = onQueryChange;
        this.$queryState = queryState;
        this.$selectedFilterState = selectedFilterState;
        this.$recentState = recentState;
        this.$historyState = historyState;
        this.$suggestionsState = suggestionsState;
        this.$resultState = resultState;
        this.$expandedState = expandedState;
    }

    /**
     * Fills the slots for variant 0, but not by name. onItemClick goes to $onQueryChange,
     * onItemMoved to $resultState, onItemMenu to $historyState and onShowAll to $suggestionsState.
     */
    public SearchScreenLambda(ResultsSection section, List items, ResultsState style, BrowseFocusState focusState,
            Callback1 onItemClick, Callback1 onItemPlay, Callback1 onItemFocused, ContentSlot onItemMoved, Callback1 onItemMenu, Callback1 onShowAll,
            Callback0 onDismiss, int flags) {
        this.variant = 0;
        this.$viewModel = section;
        this.$navState = items;
        this.$paddingValues = style;
        this.$queryState = focusState;
        this.$onQueryChange = onItemClick;
        this.$selectedFilterState = onItemPlay;
        this.$recentState = onItemFocused;
        this.$resultState = onItemMoved;
        this.$historyState = onItemMenu;
        this.$suggestionsState = onShowAll;
        this.$expandedState = onDismiss;
    }

    /**
     * Called with a composer and a changed bitmask. Both variants return the unit value.
     */
    @Override
    public final Object s(Object composerArg, Object changedArg) {
        int variant = this.variant;
        xx3 unit = xx3.a;
        Object expandedState = this.$expandedState;
        Object resultState = this.$resultState;
        Object suggestionsState = this.$suggestionsState;
        Object historyState = this.$historyState;
        Object recentState = this.$recentState;
        Object selectedFilterState = this.$selectedFilterState;
        Object queryState = this.$queryState;
        Object paddingValues = this.$paddingValues;
        Object navState = this.$navState;
        Object viewModel = this.$viewModel;
        switch (variant) {
            case 0:
                {
                    ResultsSection section = (ResultsSection) viewModel;
                    List items = (List) navState;
                    ResultsState style = (ResultsState) paddingValues;
                    BrowseFocusState focusState = (BrowseFocusState) queryState;
                    Callback1 onItemPlay = (Callback1) selectedFilterState;
                    Callback1 onItemFocused = (Callback1) recentState;
                    ContentSlot onItemMoved = (ContentSlot) resultState;
                    Callback1 onItemMenu = (Callback1) historyState;
                    Callback1 onShowAll = (Callback1) suggestionsState;
                    Callback0 onDismiss = (Callback0) expandedState;
                    y10 composer = (y10) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = ra1.U(1);
                    // The click callback is read directly from $onQueryChange, where the variant-0
                    // constructor put onItemClick.
                    HomeScreens.ResultsContent(section, items, style, focusState, (Callback1) this.$onQueryChange, onItemPlay,
                            onItemFocused, onItemMoved, onItemMenu, onShowAll, onDismiss, composer, changed);
                    return unit;
                }
            default:
                {
                    SearchViewModel model = (SearchViewModel) viewModel;
                    bw0 focusRequester = (bw0) navState;
                    z82 padding = (z82) paddingValues;
                    vi3 query = (vi3) queryState;
                    vi3 selectedFilter = (vi3) selectedFilterState;
                    vi3 recent = (vi3) recentState;
                    vi3 history = (vi3) historyState;
                    vi3 suggestions = (vi3) suggestionsState;
                    vi3 results = (vi3) resultState;
                    vi3 expanded = (vi3) expandedState;
                    y10 composer = (y10) composerArg;
                    int changed = (Integer) changedArg;
                    // composer.S receives the low bit and whether the low two bits differ from 2.
                    // When it returns false the whole body is skipped and only V() runs.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        float bottomPadding = tu3.n;
                        s22 modifier = s22.a;
                        // Only the bottom padding argument, tu3.n, is nonzero for the column.
                        v22 columnModifier = i02.i0(modifier, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
                        my measurePolicy = ky.a(gx3.b, cq.x, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        lm2 locals = composer.l();
                        v22 materialized = l12.H(composer, columnModifier);
                        p10.c_2.getClass();
                        o20 factory = o10.b;
                        // Opens the column node. It is created with factory when composer.S is
                        // true and reused through o0() otherwise. The measure policy, locals, key
                        // hash and modifier are then applied in this order. The p(true) at the end
                        // of this branch closes the node.
                        composer.e0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.o0();
                        }
                        ga1.R(composer, o10.e, measurePolicy);
                        ga1.R(composer, o10.d, locals);
                        ga1.D(composer, keyHash, o10.f);
                        ga1.K(composer, o10.g);
                        ga1.R(composer, o10.c, materialized);
                        qq3 titleStyle = ((hx3) composer.j(ix3.a)).d;
                        // Draws the fixed title string with the title style read from ix3.a and a
                        // color taken from the dy.a local.
                        zp3.b("\u062c\u0633\u062a\u062c\u0648", null, ((ay) composer.j(dy.a)).q, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, titleStyle, composer, 6, 0, 131066);
                        String currentQuery = (String) query.getValue();
                        // Remember pattern: the callback cached in the current composer slot is
                        // reused unless the model instance changed or the slot still holds the
                        // empty marker s10.a. In either of those cases a new bound reference is
                        // built and stored with l0. The submit, filter, history and result
                        // callbacks below use the same pattern.
                        boolean queryModelChanged = composer.h(model);
                        Object rememberedQuery = composer.P();
                        vk2 empty = s10.a;
                        if (queryModelChanged || rememberedQuery == empty) {
                            ViewModelFunction setQuery = new ViewModelFunction(1, model, SearchViewModel.class, "setQuery",
                                    "setQuery(Ljava/lang/String;)V", 0, 15);
                            composer.l0(setQuery);
                            rememberedQuery = setQuery;
                        }
                        rk1 onQuery = (rk1) rememberedQuery;
                        boolean submitModelChanged = composer.h(model);
                        Object rememberedSubmit = composer.P();
                        if (submitModelChanged || rememberedSubmit == empty) {
                            ActionDispatcher submit = new ActionDispatcher(0, model, SearchViewModel.class, "submitSearch",
                                    "submitSearch()V", 0, 24);
                            composer.l0(submit);
                            rememberedSubmit = submit;
                        }
                        rk1 onSubmit = (rk1) rememberedSubmit;
                        // The field's modifier is passed through w84.p with focusRequester and
                        // gets vertical padding from tu3.t0 and tu3.u0.
                        v22 fieldModifier = i02.i0(ap.c(w84.p(modifier, focusRequester)), 0.0F, tu3.t0, 0.0F, tu3.u0, 5);
                        // Typing calls setQuery on the model, and the submit action calls
                        // submitSearch.
                        DialogControls.textField(currentQuery, (gz0) onQuery,
                                "\u062c\u0633\u062a\u062c\u0648 \u062f\u0631 \u0646\u0648\u0627\u06a9\u062f\u0647\u2026",
                                fieldModifier, 0, null, 3, (ez0) onSubmit, false, false, null, composer, 1573248, 1840);
                        // The filter row uses the raw query length. The section choice below uses
                        // the length of oj3.A0 applied to the query instead, so the two tests can
                        // disagree for the same text.
                        if (((String) query.getValue()).length() > 0) {
                            // Each arm opens a group with its own key, and the shared p(false)
                            // after the if/else closes whichever one opened.
                            composer.a0(-2010307606);
                            SearchFilter filter = (SearchFilter) selectedFilter.getValue();
                            boolean filterModelChanged = composer.h(model);
                            Object rememberedFilter = composer.P();
                            if (filterModelChanged || rememberedFilter == empty) {
                                rememberedFilter = new ViewModelFunction(1, model, SearchViewModel.class, "setFilter",
                                        "setFilter(Lapp/evdaza/data/SearchFilterType;)V", 0, 16);
                                composer.l0(rememberedFilter);
                            }
                            ResultWrapper.c(filter, (gz0) (rk1) rememberedFilter,
                                    i02.i0(modifier, 0.0F, 0.0F, 0.0F, tu3.k, 7), composer, 384);
                        } else {
                            composer.a0(-2014752541);
                        }
                        composer.p(false);
                        // Precedence after the length test: loading wins over error, error over
                        // empty results, and the result list comes last. For example, a long query
                        // whose state is loading and still carries an old error shows only the
                        // loading section.
                        int length = oj3.A0((String) query.getValue()).toString().length();
                        gz0 onQueryChange = this.$onQueryChange;
                        // Queries shorter than two characters show history instead of results
                        if (length < 2) {
                            composer.a0(-2009988337);
                            List recentItems = (List) recent.getValue();
                            List historyItems = (List) history.getValue();
                            List suggestionItems = (List) suggestions.getValue();
                            // The history section gets the recent, history and suggestion lists,
                            // the padding, the model's focus state, the outer onQueryChange and
                            // the cached onDetailHistoryClick reference.
                            BrowseFocusState browseFocusState = model.getBrowseFocusState();
                            boolean historyModelChanged = composer.h(model);
                            Object rememberedHistory = composer.P();
                            if (historyModelChanged || rememberedHistory == empty) {
                                ViewModelFunction historyClick = new ViewModelFunction(1, model, SearchViewModel.class,
                                        "onDetailHistoryClick",
                                        "onDetailHistoryClick(Lapp/evdaza/data/SearchDetailHistory;)V", 0, 17);
                                composer.l0(historyClick);
                                rememberedHistory = historyClick;
                            }
                            SearchSections.historyList(recentItems, historyItems, suggestionItems, padding,
                                    browseFocusState, onQueryChange, (gz0) (rk1) rememberedHistory, composer, 0);
                            composer.p(false);
                        } else if (((SearchUiState) results.getValue()).isLoading()) {
                            composer.a0(-2009433623);
                            SearchSections.loadingState(composer, 0);
                            composer.p(false);
                        } else if (((SearchUiState) results.getValue()).getError() != null) {
                            // This arm closes two groups at its end, the inner suggestion group
                            // and this error group. The empty-results arm does the same.
                            composer.a0(-2009312382);
                            String error = ((SearchUiState) results.getValue()).getError();
                            // Null check on the error string before it is displayed.
                            error.getClass();
                            UiElements.messageText(error, null, null, composer, 0, 6);
                            // Suggestions appear under the error only if their list is non-empty.
                            // The empty case still opens and closes a group so the group structure
                            // matches.
                            if (!((List) suggestions.getValue()).isEmpty()) {
                                composer.a0(-2009189932);
                                SearchSections.suggestionList("\u067e\u06cc\u0634\u0646\u0647\u0627\u062f \u062c\u0633\u062a\u062c\u0648",
                                        (List) suggestions.getValue(), onQueryChange, composer, 6);
                            } else {
                                composer.a0(-2014752541);
                            }
                            composer.p(false);
                            composer.p(false);
                        } else if (((SearchUiState) results.getValue()).getResults().isEmpty()) {
                            composer.a0(-2008851319);
                            UiElements.messageText("\u0646\u062a\u06cc\u062c\u0647\u200c\u0627\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",
                                    null, null, composer, 6, 6);
                            if (!((List) suggestions.getValue()).isEmpty()) {
                                composer.a0(-2008735596);
                                SearchSections.suggestionList("\u067e\u06cc\u0634\u0646\u0647\u0627\u062f \u062c\u0633\u062a\u062c\u0648",
                                        (List) suggestions.getValue(), onQueryChange, composer, 6);
                            } else {
                                composer.a0(-2014752541);
                            }
                            composer.p(false);
                            composer.p(false);
                        } else {
                            // The result list gets the selected filter, the loaded results, the
                            // padding, the focus state, the expanded flag and the cached
                            // onResultClick reference.
                            composer.a0(-2008419179);
                            SearchFilter filter = (SearchFilter) selectedFilter.getValue();
                            List items = ((SearchUiState) results.getValue()).getResults();
                            BrowseFocusState browseFocusState = model.getBrowseFocusState();
                            // Unboxing requires expanded to hold a non-null Boolean.
                            boolean isExpanded = (Boolean) expanded.getValue();
                            boolean resultModelChanged = composer.h(model);
                            Object rememberedResult = composer.P();
                            if (resultModelChanged || rememberedResult == empty) {
                                ViewModelFunction resultClick = new ViewModelFunction(1, model, SearchViewModel.class,
                                        "onResultClick", "onResultClick(Lapp/evdaza/data/ContentItem;)V", 0, 18);
                                composer.l0(resultClick);
                                rememberedResult = resultClick;
                            }
                            SearchSections.resultList(filter, items, padding, browseFocusState, isExpanded,
                                    (gz0) (rk1) rememberedResult, composer, 0);
                            composer.p(false);
                        }
                        // Closes the column node after whichever section was drawn.
                        composer.p(true);
                    } else {
                        // Reached only when S returned false.
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
