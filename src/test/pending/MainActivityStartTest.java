package app.evdaza;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;
import unnamed.MainContentLambda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The app's start against the backend stand-in: home rows, a search intent, a content link. */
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
        System.clearProperty("evdaza.configUrl");
        server.stop();
    }

    private List<String> screenOf(Intent intent) throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        AppLauncher.runUntilSettled(controller.get(), 20000);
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
        List<String> screen = screenOf(new Intent(Intent.ACTION_MAIN));
        // Home's rows from the stand-in: a movie, a series and an album of its catalog.
        assertTrue(String.join("\n", screen), shows(screen, "Silent River") && shows(screen, "Northern Lights House")
                && shows(screen, "Window Songs"));
    }

    @Test
    public void searchIntentOpensSearchWithItsQuery() throws Exception {
        List<String> screen = screenOf(new Intent(Intent.ACTION_SEARCH).putExtra("query", "  rain "));
        assertTrue(String.join("\n", screen), shows(screen, "field: \"rain\""));
        assertTrue(String.join("\n", screen), shows(screen, "City Rain"));
    }

    @Test
    public void contentLinkOpensThatItem() throws Exception {
        List<String> screen = screenOf(new Intent(Intent.ACTION_VIEW, Uri.parse("evdaza://content/glass-valley")));
        assertTrue(String.join("\n", screen), shows(screen, "Glass Valley"));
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
