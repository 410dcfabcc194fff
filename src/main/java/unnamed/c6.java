package unnamed;

import app.evdaza.ui.screens.viewmodel.AlbumDetailViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The album page's body: ScreenContentLambda variant 0 (album, view model, navigation, the album
 * item and the page's states). The album's lists are what the page links to: its tracks, its
 * artist, its genres (each opens the albums of that genre) and no chips.
 */
public final class c6 implements ComposeLambda {
    public final ScreenContentLambda body;

    public c6(Object details, AlbumDetailViewModel viewModel, NavigationCallback navigation, Object album, Object actionMessage,
              Object isLoggedIn, Object isTogglingLike, Object isLiked, Object likesCount, Object relatedAlbums) {
        AlbumDetail detail = (AlbumDetail) details;
        AlbumDetailData item = (AlbumDetailData) album;
        ContentCount lists = new ContentCount(detail.getTracks(), artistLinks(item), genreLinks(item), Collections.emptyList());
        this.body = new ScreenContentLambda(lists, viewModel, navigation, item, (StateHolder) actionMessage, (StateHolder) isLoggedIn,
                (StateHolder) isTogglingLike, (StateHolder) isLiked, (StateHolder) likesCount, (StateHolder) relatedAlbums);
    }

    /** The item's artist link: its artist, when it has one. */
    static List artistLinks(AlbumDetailData item) {
        return item.artistSlug == null || item.artistSlug.isEmpty()
                ? Collections.emptyList() : Collections.singletonList(item.artistSlug);
    }

    /** The item's genre links (each names and opens its genre). */
    static List genreLinks(AlbumDetailData item) {
        List genres = new ArrayList();
        for (String genre : item.genres) {
            genres.add(new MusicGenreLink(genre, genre));
        }
        return genres;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return this.body.invoke(composer, changed);
    }
}
