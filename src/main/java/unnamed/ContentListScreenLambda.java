/*
 * Renders the filter bar of a content list. When the composer lets it run, it reads the current
 * genre, country and IMDb options and selections, and builds one callback per selection that
 * forwards to the matching view model method. It then hands all of them, with the title and the
 * view model's video-list flag, to NavHostRoute.contentFilters. The three callbacks are kept in
 * consecutive composer slots; otherwise the composer is told to skip.
 */
package unnamed;

import app.evdaza.ui.screens.viewmodel.ContentListViewModel;
import kotlin.Unit;

import java.util.List;

/**
 * Holds every input in a final field fixed at construction; the state holders are read again on
 * each invocation, so the latest values reach the filters.
 */
public final class ContentListScreenLambda implements ContentSlot {
    public final String title;
    public final ContentListViewModel viewModel;
    public final MutableStateHolder genreOptions;
    public final MutableStateHolder selectedGenre;
    public final MutableStateHolder countryOptions;
    public final MutableStateHolder selectedCountry;
    public final MutableStateHolder selectedImdb;

    public ContentListScreenLambda(String title, ContentListViewModel viewModel, MutableStateHolder genreOptions, MutableStateHolder selectedGenre, MutableStateHolder countryOptions, MutableStateHolder selectedCountry, MutableStateHolder selectedImdb) {
        this.title = title;
        this.viewModel = viewModel;
        this.genreOptions = genreOptions;
        this.selectedGenre = selectedGenre;
        this.countryOptions = countryOptions;
        this.selectedCountry = selectedCountry;
        this.selectedImdb = selectedImdb;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope scope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Throws NullPointerException at once if the scope is null.
        scope.getClass();
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            ContentListViewModel contentListViewModel = this.viewModel;
            final boolean isVideoList = contentListViewModel.isVideoList();
            final List genreOptions = (List) this.genreOptions.getValue();
            final String genre = (String) this.selectedGenre.getValue();
            boolean changed = composer.changed(contentListViewModel);
            // Slots are taken in sequence, so the genre, country and IMDb reads must stay in this
            // order for each one to get back its own cached callback.
            Object remembered = composer.nextSlot();
            Object empty = ComposerConstants.EMPTY;
            // Each selection callback is created once and reused while the view model stays the same
            if (changed || remembered == empty) {
                remembered = new ViewModelFunction(1, contentListViewModel, ContentListViewModel.class, "selectGenre", "selectGenre(Ljava/lang/String;)V", 0, 7);
                composer.updateSlot(remembered);
            }
            final Callback1 onGenreSelected = (Callback1) ((ReflectedFunction) remembered);
            final List countryOptions = (List) this.countryOptions.getValue();
            final String country = (String) this.selectedCountry.getValue();
            boolean changed2 = composer.changed(contentListViewModel);
            Object remembered2 = composer.nextSlot();
            if (changed2 || remembered2 == empty) {
                remembered2 = new ViewModelFunction(1, contentListViewModel, ContentListViewModel.class, "selectCountry", "selectCountry(Ljava/lang/String;)V", 0, 8);
                composer.updateSlot(remembered2);
            }
            final Callback1 onCountrySelected = (Callback1) ((ReflectedFunction) remembered2);
            // Unlike the other option lists, these come straight from the view model and not from
            // a state holder.
            final List<String> imdbOptions = contentListViewModel.getImdbOptions();
            final String imdb = (String) this.selectedImdb.getValue();
            boolean changed3 = composer.changed(contentListViewModel);
            Object remembered3 = composer.nextSlot();
            if (changed3 || remembered3 == empty) {
                remembered3 = new ViewModelFunction(1, contentListViewModel, ContentListViewModel.class, "selectImdb", "selectImdb(Ljava/lang/String;)V", 0, 9);
                composer.updateSlot(remembered3);
            }
            Callback1 onImdbSelected = (Callback1) ((ReflectedFunction) remembered3);
            NavHostRoute.contentFilters(this.title, isVideoList, genreOptions, genre, onGenreSelected, countryOptions, country, onCountrySelected, imdbOptions, imdb, onImdbSelected, composer, 0);
        } else {
            composer.skip();
        }
        // Returns Unit on both paths, as the Kotlin function type expects.
        return Unit.INSTANCE;
    }
}
