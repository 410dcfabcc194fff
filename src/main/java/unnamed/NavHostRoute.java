// An R8-merged static holder under this name (the orphan AbstractContentBase extends it), holding the
// app's screen frame: the side menu of the browse screens beside the screen's content, and a content
// list's filters.
package unnamed;

import java.util.List;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class NavHostRoute {
    /**
     * The frame of a browse screen: the side menu (the selected entry highlighted; the others open
     * their route, forgetting the saved browse focus) beside the content, over the focused item's
     * backdrop when there is one.
     */
    public static void screen(NavigationCallback navigation, ScreenMenu selected, String backdropUrl, BrowseFocusState focusState,
                              ComposableLambdaImpl content, UiComposer composer, int changed) {
        ColorScheme colors = (ColorScheme) composer.consume(dy.a);
        UiModifier frame = ViewModifier.background(ViewModifier.fillSize(EmptyModifier.INSTANCE, 1.0F), colors.background, 0.0F);
        ComposeCore.row(composer, frame, 0.0F, rowComposer -> {
            UiModifier menu = ViewModifier.padding(ViewModifier.width(EmptyModifier.INSTANCE, Dimens.menuWidth),
                    Dimens.paddingSmall, Dimens.paddingLarge, Dimens.paddingSmall, Dimens.paddingLarge);
            ComposeCore.column(rowComposer, menu, Dimens.paddingSmall, menuComposer -> {
                for (ScreenMenu entry : ScreenMenu.values()) {
                    Buttons.show(entry.label, entry == selected ? null : () -> {
                        if (focusState != null) {
                            focusState.reset();
                        }
                        NavigationCallback.navigate(navigation, entry.route);
                        return kotlin.Unit.INSTANCE;
                    }, null, entry == selected, menuComposer);
                }
            });
            ComposeCore.box(rowComposer, ViewModifier.weight(EmptyModifier.INSTANCE, 1.0F), boxComposer -> {
                if (backdropUrl != null && !backdropUrl.isEmpty()) {
                    ComposeCore.image(boxComposer, ViewModifier.alpha(ViewModifier.fillSize(EmptyModifier.INSTANCE, 1.0F), 0.3F), backdropUrl, null);
                }
                content.invoke(boxComposer, 0);
            });
        });
    }

    /**
     * A content list's header: its title and, for a video list, the genre, country and IMDb
     * choices (the chosen one filled); a click hands the choice to its callback.
     */
    public static void contentFilters(String title, boolean isVideoList, List genreOptions, String genre, Callback1 onGenreSelected,
                                      List countryOptions, String country, Callback1 onCountrySelected, List<String> imdbOptions,
                                      String imdb, Callback1 onImdbSelected, UiComposer composer, int changed) {
        ScreenParts.text(composer, title, 22f, false);
        if (isVideoList) {
            choices(genreOptions, genre, onGenreSelected, composer);
            choices(countryOptions, country, onCountrySelected, composer);
            choices(imdbOptions, imdb, onImdbSelected, composer);
        }
    }

    private static void choices(List options, String selected, Callback1 onSelected, UiComposer composer) {
        ComposeCore.row(composer, null, Dimens.smallSpacing, row -> {
            for (Object option : options) {
                Buttons.show(String.valueOf(option), ScreenParts.action(() -> onSelected.invoke(option)), null, option.equals(selected), row);
            }
        });
    }

    /** A new CompletableDeferred with no parent. */
    public static JobHolder newDeferred() {
        return new JobHolder();
    }

    /** The application context, set once by EvdazaTvApplication.onCreate. */
    public static volatile Context appContext;

    /** The device fingerprint, computed once at start. */
    public static volatile String fingerprint;

    /**
     * A stable id of this device: SHA-256 (hex) of its Android id with its maker, model and build
     * fingerprint.
     */
    public static String computeFingerprint(Context context) throws Exception {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String source = androidId + "|" + Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.FINGERPRINT;
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
