package app.evdaza;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import server.StandInServer;
import unnamed.ContentType;
import unnamed.MainContentLambda;
import unnamed.WatchProgressEntry;
import unnamed.WatchProgressRepository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The app's start against the backend stand-in: home rows and the TV launcher, a search intent, a content link. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("evdaza.configUrl", server.configUrl());
    }

    @After
    public void stop() {
        AppLauncher.stopHost();
        System.clearProperty("evdaza.configUrl");
        server.stop();
    }

    /** What the started app shows once it holds the awaited texts (a slow load can look settled). */
    private List<String> screenOf(Intent intent, String... awaited) throws Exception {
        ActivityController<MainActivity> controller = AppLauncher.start(intent);
        AppLauncher.runUntilSettled(controller.get(), 20000);
        AppLauncher.runUntilShows(controller.get(), 20000, awaited);
        List<String> lines = new ArrayList<>();
        AppLauncher.describe(controller.get().getWindow().getDecorView(), lines);
        return lines;
    }

    private static boolean shows(List<String> lines, String text) {
        for (String line : lines) {
            if (line.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void startsOnHomeWithTheServersRows() throws Exception {
        List<String> screen = screenOf(new Intent(Intent.ACTION_MAIN), "\u062e\u0627\u0646\u0647 \u0634\u0641\u0642",
                "\u062a\u0631\u0627\u0646\u0647\u200c\u0647\u0627\u06cc \u067e\u0646\u062c\u0631\u0647");
        // Rows from the stand-in's catalog under their Persian titles: a movie (Silent River) and a series (Northern Lights House).
        assertTrue(String.join("\n", screen), shows(screen, "\u0631\u0648\u062f \u062e\u0627\u0645\u0648\u0634")
                && shows(screen, "\u062e\u0627\u0646\u0647 \u0634\u0641\u0642"));
        // The home screen's own rows: the albums row with Window Songs, and the random shelf.
        assertTrue(String.join("\n", screen), shows(screen, "text: \u0622\u0644\u0628\u0648\u0645\u200c\u0647\u0627")
                && shows(screen, "\u062a\u0631\u0627\u0646\u0647\u200c\u0647\u0627\u06cc \u067e\u0646\u062c\u0631\u0647")
                && shows(screen, "text: \u0645\u062d\u062a\u0648\u0627\u06cc \u062a\u0635\u0627\u062f\u0641\u06cc"));
    }

    @Test
    public void homePublishesItsItemsAndContinueWatchingToTheTvLauncher() throws Exception {
        WatchProgressRepository progress = (WatchProgressRepository) AppComponentKt.appComponent().watchProgressRepositoryProvider.get();
        WatchProgressEntry entry = new WatchProgressEntry("silent-river", "Silent River", "", "", ContentType.MOVIE, 600_000L, 5_700_000L, null, null, 1L);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> progress.saveProgress(entry, continuation));
        screenOf(new Intent(Intent.ACTION_MAIN), "\u062e\u0627\u0646\u0647 \u0634\u0641\u0642");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        List<String> channel = AppLauncher.channels(resolver);
        // The app's preview channel, holding the home's items (Silent River and Morning Tea among them).
        assertEquals(String.join("\n", channel), "channel: Evdaza", channel.get(0));
        assertTrue(String.join("\n", channel), channel.contains("program: \u0631\u0648\u062f \u062e\u0627\u0645\u0648\u0634")
                && channel.contains("program: \u0686\u0627\u06cc \u0635\u0628\u062d"));
        // The launcher's watch-next row holds the home's continue watching.
        List<String> watchNext = new ArrayList<>();
        try (Cursor programs = resolver.query(TvContract.WatchNextPrograms.CONTENT_URI, null, null, null, null)) {
            while (programs.moveToNext()) {
                watchNext.add(programs.getString(programs.getColumnIndexOrThrow(TvContract.WatchNextPrograms.COLUMN_TITLE)));
            }
        }
        assertEquals(List.of("Silent River"), watchNext);
    }

    @Test
    public void searchIntentOpensSearchWithItsQuery() throws Exception {
        List<String> screen = screenOf(new Intent(Intent.ACTION_SEARCH).putExtra("query", "  rain "),
                "\u0628\u0627\u0631\u0627\u0646 \u0634\u0647\u0631");
        assertTrue(String.join("\n", screen), shows(screen, "field: \"rain\""));
        // City Rain, found by its English title, shown under its Persian one.
        assertTrue(String.join("\n", screen), shows(screen, "\u0628\u0627\u0631\u0627\u0646 \u0634\u0647\u0631"));
    }

    @Test
    public void contentLinkOpensThatItem() throws Exception {
        List<String> screen = screenOf(new Intent(Intent.ACTION_VIEW, Uri.parse("evdaza://content/glass-valley")),
                "A valley where time runs slower.");
        // Glass Valley's page: its title and its description.
        assertTrue(String.join("\n", screen), shows(screen, "\u062f\u0631\u0647 \u0634\u06cc\u0634\u0647\u200c\u0627\u06cc")
                && shows(screen, "A valley where time runs slower."));
    }

    @Test
    public void intentRulesPickTheTarget() {
        // A blank notification id falls through to the action; user_query stands in for query.
        Intent search = new Intent(Intent.ACTION_SEARCH).putExtra("from_notification", true).putExtra("content_id", " ")
                .putExtra("user_query", "tea");
        assertEquals("search?query=tea", MainContentLambda.routeOf(MainActivity.parseIntent(search)));
        assertEquals("movie/42", MainContentLambda.routeOf(MainActivity.parseIntent(
                new Intent().putExtra("from_notification", true).putExtra("content_id", "42"))));
        // Path segments [album, 42] name no content; another scheme is no link.
        assertNull(MainActivity.parseIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("evdaza:///album/42"))));
        assertNull(MainActivity.parseIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://content/42"))));
    }
}
