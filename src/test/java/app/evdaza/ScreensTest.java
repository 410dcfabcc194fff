package app.evdaza;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.media3.common.Player;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import server.StandInServer;
import unnamed.ContentType;
import unnamed.TvPlaybackController;
import unnamed.WatchProgressEntry;
import unnamed.WatchProgressRepository;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's screens driven as a person would: sign-in, a movie's like and watch buttons, continue watching, the
 * add-to-playlist dialog, a query typed into search and its type filter.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private StandInServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void start() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("evdaza.configUrl", server.configUrl());
    }

    @After
    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        AppLauncher.stopHost();
        System.clearProperty("evdaza.configUrl");
        server.stop();
    }

    private String screen() {
        return AppLauncher.screen(controller.get());
    }

    /** The clickable views around the texts shown, in the screen's order. */
    private static void clickables(View view, String text, List<View> out) {
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
            View target = view;
            while (target != null && !target.hasOnClickListeners()) {
                target = target.getParent() instanceof View ? (View) target.getParent() : null;
            }
            if (target != null) {
                out.add(target);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickables(((ViewGroup) view).getChildAt(i), text, out);
            }
        }
    }

    private static void fields(View view, List<EditText> out) {
        if (view instanceof EditText) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fields(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Waits until the screen shows every text (at most 20 s), then asserts that it does. */
    private void assertShows(String... texts) throws InterruptedException {
        String now = AppLauncher.runUntilShows(controller.get(), 20000, texts);
        for (String text : texts) {
            assertTrue(now, now.contains(text));
        }
    }

    private void startApp() throws InterruptedException {
        controller = AppLauncher.start(new Intent(Intent.ACTION_MAIN));
        AppLauncher.runUntilSettled(controller.get(), 20000);
    }

    private void click(String text) throws InterruptedException {
        click(text, 0);
    }

    /** Clicks the index-th control (from 0) that shows the text. */
    private void click(String text, int index) throws InterruptedException {
        Activity activity = controller.get();
        AppLauncher.runUntilShows(activity, 20000, text);
        List<View> targets = new ArrayList<>();
        clickables(activity.getWindow().getDecorView(), text, targets);
        View target = targets.size() > index ? targets.get(index) : null;
        assertNotNull(text + " not on\n" + screen(), target);
        target.performClick();
        AppLauncher.runUntilSettled(activity, 20000);
    }

    @Test
    public void signInOnTheProfileThenLikeAMovie() throws Exception {
        startApp();
        signIn();
        // The profile of the stand-in's demo account, with its sections.
        assertShows("text: Demo", "text: demo@example.com", "\u067e\u0644\u06cc\u200c\u0644\u06cc\u0633\u062a\u200c\u0647\u0627");

        click("\u062e\u0627\u0646\u0647");
        click("\u0631\u0648\u062f \u062e\u0627\u0645\u0648\u0634");
        click("\u2661 \u0644\u0627\u06cc\u06a9 (40)");
        // Liked: the button now shows the movie liked and the count went up.
        assertShows("text: \u2665 \u0644\u0627\u06cc\u06a9 \u0634\u062f\u0647 (41)");
    }

    @Test
    public void continueWatchingOpensThePlayerOnTheMovie() throws Exception {
        WatchProgressRepository progress = (WatchProgressRepository) AppComponentKt.appComponent().watchProgressRepositoryProvider.get();
        WatchProgressEntry entry = new WatchProgressEntry("silent-river", "Silent River", "", "", ContentType.MOVIE, 600_000L, 5_700_000L, null, null, 1L);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> progress.saveProgress(entry, continuation));
        startApp();
        assertShows("text: \u0627\u062f\u0627\u0645\u0647 \u062a\u0645\u0627\u0634\u0627");
        // The row's card, under the title it was saved with: its item is resolved to its streams and the video player
        // opens on the movie (its title and close button).
        click("Silent River");
        assertShows("button: [text: \u2715 \u0628\u0633\u062a\u0646]", "text: \u0631\u0648\u062f \u062e\u0627\u0645\u0648\u0634");
    }

    @Test
    public void theMoviePagesWatchButtonOpensThePlayerOnTheMovie() throws Exception {
        startApp();
        click("\u0631\u0648\u062f \u062e\u0627\u0645\u0648\u0634");
        click("\u25b6 \u062a\u0645\u0627\u0634\u0627");
        // The movie plays from its start and the player hides its overlay while playing; the remote's
        // play/pause key pauses it and shows the overlay (the movie's title and the close button).
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        assertShows("button: [text: \u2715 \u0628\u0633\u062a\u0646]", "text: \u0631\u0648\u062f \u062e\u0627\u0645\u0648\u0634");
    }

    @Test
    public void aSinglePlaysFromItsPage() throws Exception {
        startApp();
        click("\u0686\u0627\u06cc \u0635\u0628\u062d");
        click("\u25b6 \u067e\u062e\u0634");
        // The audio player, through the bound playback service: Morning Tea queued, and the length of its 4 s track.
        assertShows("text: 1. \u0686\u0627\u06cc \u0635\u0628\u062d", " / 0:04");
    }

    @Test
    public void aLikeInTheAudioPlayerIsKept() throws Exception {
        startApp();
        signIn();
        click("\u062e\u0627\u0646\u0647");
        click("\u0628\u0627\u0631\u0627\u0646 \u0634\u0647\u0631");
        click("\u25b6 \u067e\u062e\u0634");
        click("\u067e\u0633\u0646\u062f\u06cc\u062f\u0646");
        // Once the request has ended, the player still shows the track liked; so does its page, opened again from home.
        assertTrue(screen(), screen().contains("button: [text: \u062d\u0630\u0641 \u067e\u0633\u0646\u062f]"));
        click("\u0628\u0627\u0632\u06af\u0634\u062a");
        click("\u0628\u0627\u0632\u06af\u0634\u062a");
        click("\u0628\u0627\u0631\u0627\u0646 \u0634\u0647\u0631");
        assertShows("button: [text: \u2665 \u0644\u0627\u06cc\u06a9 \u0634\u062f\u0647 (52)]");
    }

    /**
     * The app's controller connects to the service (as a first play would), and the service's player
     * repeats the current track and is held paused wherever it starts, as a listener pressing pause
     * would: Robolectric's audio sink runs the short tracks through at once, before the pause lands.
     */
    private void holdServicePlayerPaused() {
        ((TvPlaybackController) AppComponentKt.appComponent().tvPlaybackControllerProvider.get()).connect();
        long end = System.currentTimeMillis() + 20000;
        while (AppLauncher.service.get().getSessions().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        Player player = AppLauncher.service.get().getSessions().get(0).getPlayer();
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    player.pause();
                }
            }
        });
    }

    @Test
    public void anAlbumsPlayButtonsQueueItsTracksFromTheChosenOne() throws Exception {
        startApp();
        holdServicePlayerPaused();
        click("\u0641\u0627\u0646\u0648\u0633\u200c\u0647\u0627\u06cc \u0634\u0628");
        click("\u25b6 \u067e\u062e\u0634 \u0647\u0645\u0647");
        // Night Lanterns' four tracks in order, the first current; next moves to the second.
        assertShows("button: [text: 1. \u0686\u0631\u0627\u063a \u0627\u0648\u0644 \u2014 \u0641\u0627\u0646\u0648\u0633\u200c\u0647\u0627]",
                "button: [text: 4. \u0627\u062c\u0631\u0627\u06cc \u0633\u062d\u0631 \u2014 \u0641\u0627\u0646\u0648\u0633\u200c\u0647\u0627]",
                "text: \u0686\u0631\u0627\u063a \u0627\u0648\u0644\n");
        click("\u0628\u0639\u062f\u06cc");
        assertShows("text: \u0642\u0627\u06cc\u0642 \u0622\u0631\u0627\u0645\n");
        // A track row on the album's page queues the album from that track.
        click("\u0628\u0627\u0632\u06af\u0634\u062a");
        click("3. \u0646\u0648\u0631 \u0628\u0646\u062f\u0631");
        assertShows("text: \u0646\u0648\u0631 \u0628\u0646\u062f\u0631\n",
                "button: [text: 1. \u0686\u0631\u0627\u063a \u0627\u0648\u0644 \u2014 \u0641\u0627\u0646\u0648\u0633\u200c\u0647\u0627]");
    }

    private void signIn() throws InterruptedException {
        click("\u067e\u0631\u0648\u0641\u0627\u06cc\u0644");
        submitSignIn("demo@example.com", "demo1234");
    }

    /** Fills the sign-in form on the screen and sends it. */
    private void submitSignIn(String email, String password) throws InterruptedException {
        List<EditText> form = new ArrayList<>();
        fields(controller.get().getWindow().getDecorView(), form);
        form.get(0).setText(email);
        form.get(1).setText(password);
        click("\u0648\u0631\u0648\u062f");
    }

    @Test
    public void theSignUpAndSignInFormsShowTheirMessages() throws Exception {
        startApp();
        click("\u067e\u0631\u0648\u0641\u0627\u06cc\u0644");
        click("\u062d\u0633\u0627\u0628 \u0646\u062f\u0627\u0631\u0645: \u062b\u0628\u062a\u200c\u0646\u0627\u0645");
        List<EditText> form = new ArrayList<>();
        fields(controller.get().getWindow().getDecorView(), form);
        form.get(0).setText("nima@example.org");
        form.get(1).setText("abc");
        form.get(2).setText("abc");
        form.get(3).setText("Nima");
        click("\u062b\u0628\u062a\u200c\u0646\u0627\u0645");
        // The form's own check: the password is too short.
        assertShows("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0628\u0627\u06cc\u062f \u062d\u062f\u0627\u0642\u0644 \u06f6 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631 \u0628\u0627\u0634\u062f");
        click("\u062d\u0633\u0627\u0628 \u062f\u0627\u0631\u0645: \u0648\u0631\u0648\u062f");
        submitSignIn("demo@example.com", "wrong-password");
        // The stand-in server's refusal.
        assertShows("\u0627\u06cc\u0645\u06cc\u0644 \u06cc\u0627 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a.");
    }

    @Test
    public void aVoucherOnThePremiumPageShowsTheRefusal() throws Exception {
        startApp();
        signIn();
        click("\u062e\u0631\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9");
        List<EditText> field = new ArrayList<>();
        fields(controller.get().getWindow().getDecorView(), field);
        field.get(1).setText("GIFT2026");
        click("\u062b\u0628\u062a \u06a9\u062f");
        // The billing stand-in's refusal.
        assertShows("\u06a9\u062f \u062a\u062e\u0641\u06cc\u0641 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a.");
    }

    @Test
    public void aSingleGoesIntoANewPlaylistThroughTheAddToPlaylistDialog() throws Exception {
        startApp();
        signIn();
        click("\u062e\u0627\u0646\u0647");
        addToNewPlaylist("\u0686\u0627\u06cc \u0635\u0628\u062d", "Road");
        // The dialog has closed; the new playlist is on the profile.
        assertTrue(screen(), !screen().contains("\u0627\u0641\u0632\u0648\u062f\u0646 \u0628\u0647 \u0644\u06cc\u0633\u062a \u067e\u062e\u0634"));
        click("\u0628\u0627\u0632\u06af\u0634\u062a");
        click("\u067e\u0631\u0648\u0641\u0627\u06cc\u0644");
        click("\u067e\u0644\u06cc\u200c\u0644\u06cc\u0633\u062a\u200c\u0647\u0627");
        assertShows("Road");
    }

    /** From the home screen: a single's page, its add-to-playlist dialog, a new playlist of that name. */
    private void addToNewPlaylist(String single, String playlist) throws InterruptedException {
        click(single);
        // The first commit's single page (ScreenContentLambda) labels its add button "+ list".
        click("+ \u0644\u06cc\u0633\u062a \u067e\u062e\u0634");
        // The first commit's dialog (PlaylistScreen): its title and the new-list row.
        assertShows("\u0627\u0641\u0632\u0648\u062f\u0646 \u0628\u0647 \u0644\u06cc\u0633\u062a \u067e\u062e\u0634");
        click("+ \u0644\u06cc\u0633\u062a \u067e\u062e\u0634 \u062c\u062f\u06cc\u062f");
        List<EditText> name = new ArrayList<>();
        fields(controller.get().getWindow().getDecorView(), name);
        name.get(name.size() - 1).setText(playlist);
        click("\u0627\u06cc\u062c\u0627\u062f");
    }

    @Test
    public void aTrackOfOnesOwnPlaylistPlaysThatPlaylistFromIt() throws Exception {
        startApp();
        signIn();
        click("\u062e\u0627\u0646\u0647");
        addToNewPlaylist("\u0686\u0627\u06cc \u0635\u0628\u062d", "Nights");
        click("\u0628\u0627\u0632\u06af\u0634\u062a");
        click("\u0628\u0627\u0631\u0627\u0646 \u0634\u0647\u0631");
        click("+ \u0644\u06cc\u0633\u062a \u067e\u062e\u0634");
        click("Nights");
        click("\u0628\u0627\u0632\u06af\u0634\u062a");
        click("\u067e\u0631\u0648\u0641\u0627\u06cc\u0644");
        click("\u067e\u0644\u06cc\u200c\u0644\u06cc\u0633\u062a\u200c\u0647\u0627");
        click("Nights (2)");
        holdServicePlayerPaused();
        click("\u067e\u062e\u0634", 1);
        // Both tracks in the playlist's order, the second current.
        assertShows("1. \u0686\u0627\u06cc \u0635\u0628\u062d", "2. \u0628\u0627\u0631\u0627\u0646 \u0634\u0647\u0631", "text: \u0628\u0627\u0631\u0627\u0646 \u0634\u0647\u0631\n");
        // Another track of the playlist already queued: the player moves to it.
        click("\u0628\u0627\u0632\u06af\u0634\u062a");
        click("\u067e\u062e\u0634", 0);
        assertShows("text: \u0686\u0627\u06cc \u0635\u0628\u062d\n");
    }

    @Test
    public void typedSearchShowsResultsAndItsTypeFilterNarrowsThem() throws Exception {
        startApp();
        click("\u062c\u0633\u062a\u062c\u0648");
        List<EditText> field = new ArrayList<>();
        fields(controller.get().getWindow().getDecorView(), field);
        field.get(0).setText("rain");
        AppLauncher.runUntilSettled(controller.get(), 20000);
        // City Rain (a single), under its Persian title in the music row of the "all" filter.
        assertShows("\u0628\u0627\u0631\u0627\u0646 \u0634\u0647\u0631");
        assertTrue(screen(), Arrays.asList(screen().split("\n")).contains("text: \u0645\u0648\u0633\u06cc\u0642\u06cc"));
        click("\u0641\u06cc\u0644\u0645");
        // No movie matches "rain".
        assertShows("\u0646\u062a\u06cc\u062c\u0647\u200c\u0627\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f");
        assertTrue(screen(), !screen().contains("\u0628\u0627\u0631\u0627\u0646 \u0634\u0647\u0631"));
    }

    @Test
    public void theCardCheckOnThePremiumPageShowsItsDialogNotConfirmed() throws Exception {
        startApp();
        signIn();
        click("\u062e\u0631\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9");
        click("\u0627\u0634\u062a\u0631\u0627\u06a9 \u06cc\u06a9 \u0645\u0627\u0647\u0647 \u2014 30 \u0631\u0648\u0632 \u2014 " + new DecimalFormat("#,###").format(1500000) + " \u0631\u06cc\u0627\u0644");
        List<EditText> field = new ArrayList<>();
        fields(controller.get().getWindow().getDecorView(), field);
        field.get(0).setText("1234567890123456");
        click("\u0628\u0631\u0631\u0633\u06cc \u067e\u0631\u062f\u0627\u062e\u062a");
        // The billing stand-in answers unpaid three times (about 14 s): the first commit's check dialog in its
        // not-confirmed phase, with retry and close.
        String now = AppLauncher.runUntilShows(controller.get(), 60000, "\u062a\u0631\u0627\u06a9\u0646\u0634 \u062a\u0627\u06cc\u06cc\u062f \u0646\u0634\u062f", "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f");
        assertTrue(now, now.contains("text: \u062a\u0631\u0627\u06a9\u0646\u0634 \u062a\u0627\u06cc\u06cc\u062f \u0646\u0634\u062f") && now.contains("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f"));
    }
}
