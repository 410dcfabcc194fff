package unnamed;

import app.evdaza.ui.screens.viewmodel.AlbumDetailViewModel;

import java.lang.reflect.Constructor;

/**
 * The album page's body: ScreenContentLambda variant 0 (album, view model, navigation, the album
 * item and the page's states). ScreenContentLambda is not in the build yet (tools/not-built.txt),
 * so its constructor is looked up at run time; until it is built the body shows nothing.
 */
public final class c6 implements ComposeLambda {
    public final Object[] arguments;

    public c6(Object details, AlbumDetailViewModel viewModel, NavigationCallback navigation, Object album, Object actionMessage,
              Object isLoggedIn, Object isTogglingLike, Object isLiked, Object likesCount, Object relatedAlbums) {
        this.arguments = new Object[]{details, viewModel, navigation, album, actionMessage, isLoggedIn, isTogglingLike, isLiked,
                likesCount, relatedAlbums};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeLambda body = body();
        return body == null ? kotlin.Unit.INSTANCE : body.invoke(composer, changed);
    }

    private ComposeLambda body() {
        try {
            for (Constructor<?> constructor : Class.forName("unnamed.ScreenContentLambda").getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 10 && types[1] == AlbumDetailViewModel.class) {
                    return (ComposeLambda) constructor.newInstance(arguments);
                }
            }
            return null;
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
