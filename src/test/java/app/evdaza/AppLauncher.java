package app.evdaza;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.media3.session.MediaSessionService;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import app.evdaza.playback.TvPlaybackService;
import host.TvProvider;
import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric against the backend stand-in server: the server on a free port of
 * 127.0.0.1, the app pointed at it (evdaza.configUrl), started as Android starts it (start: its
 * playback service bound, the TV provider there, MainActivity built from the launcher intent), its
 * main looper run until the screen stops changing (the splash has synced and the home screen has
 * loaded), then what the screen shows is printed (its texts and controls), and what the TV
 * launcher's channel holds. Not a test (surefire's includes don't match it).
 * mvn -B -o test-compile exec:exec@launch   (-Dlauncher.runMs: the longest wait, default 20000)
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    static ServiceController<TvPlaybackService> service;

    /**
     * Android's part of the app's start: the app's own playback service created and bound for its
     * session's component (as the system binds it for TvPlaybackController's MediaController), and
     * the system's TV provider (its stand-in, host.TvProvider) registered. stopHost ends the service.
     */
    public static TvPlaybackService startHost() {
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(TvPlaybackService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TvPlaybackService.class),
                service.get().onBind(new Intent(MediaSessionService.SERVICE_INTERFACE)));
        Robolectric.buildContentProvider(TvProvider.class).create(TvContract.AUTHORITY);
        return service.get();
    }

    public static void stopHost() {
        if (service != null) {
            service.destroy();
            service = null;
        }
    }

    /** Starts the app as Android does: startHost, then MainActivity built from the intent (create, start, resume, visible). */
    public static ActivityController<MainActivity> start(Intent intent) {
        startHost();
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** What the TV launcher shows of the app, read through the content resolver: each channel's name, then its programs' titles. */
    static List<String> channels(ContentResolver resolver) {
        List<String> out = new ArrayList<>();
        try (Cursor channels = resolver.query(TvContract.Channels.CONTENT_URI, null, null, null, null)) {
            while (channels.moveToNext()) {
                out.add("channel: " + channels.getString(channels.getColumnIndexOrThrow(TvContract.Channels.COLUMN_DISPLAY_NAME)));
                long id = channels.getLong(channels.getColumnIndexOrThrow(TvContract.Channels._ID));
                try (Cursor programs = resolver.query(TvContract.buildPreviewProgramsUriForChannel(id), null, null, null, null)) {
                    while (programs.moveToNext()) {
                        out.add("program: " + programs.getString(programs.getColumnIndexOrThrow(TvContract.PreviewPrograms.COLUMN_TITLE)));
                    }
                }
            }
        }
        return out;
    }

    @Test
    public void launch() throws Exception {
        StandInServer server = StandInServer.start(0);
        System.setProperty("evdaza.configUrl", server.configUrl());
        try {
            ActivityController<MainActivity> controller = start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
            Activity activity = controller.get();
            System.out.println("[launcher] server " + server.baseUrl() + ", app " + activity.getApplication().getClass().getName());
            runUntilSettled(activity, Long.getLong("launcher.runMs", 20000L));
            List<String> lines = new ArrayList<>();
            describe(activity.getWindow().getDecorView(), lines);
            System.out.println("[launcher] the screen shows:");
            for (String line : lines) {
                System.out.println("[launcher]   " + line);
            }
            System.out.println("[launcher] the TV launcher's channel holds:");
            for (String line : channels(activity.getContentResolver())) {
                System.out.println("[launcher]   " + line);
            }
            controller.pause().stop().destroy();
        } finally {
            stopHost();
            System.clearProperty("evdaza.configUrl");
            server.stop();
        }
    }

    /**
     * Runs the main looper (and lets the app's background threads work) until what the screen shows
     * has not changed for two seconds, or maxMs have passed.
     */
    static void runUntilSettled(Activity activity, long maxMs) throws InterruptedException {
        long end = System.currentTimeMillis() + maxMs;
        String last = null;
        long stableSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            String now = screen(activity);
            if (!now.equals(last)) {
                last = now;
                stableSince = System.currentTimeMillis();
            } else if (!now.isEmpty() && System.currentTimeMillis() - stableSince > 2000) {
                return;
            }
        }
    }

    /**
     * Runs the main looper until what the screen shows holds every text, or maxMs have passed (a slow
     * load can look settled); returns what it shows.
     */
    static String runUntilShows(Activity activity, long maxMs, String... texts) throws InterruptedException {
        long end = System.currentTimeMillis() + maxMs;
        while (true) {
            String now = screen(activity);
            if (Arrays.stream(texts).allMatch(now::contains) || System.currentTimeMillis() >= end) {
                return now;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** What the activity's window shows, a line each (see describe). */
    static String screen(Activity activity) {
        List<String> lines = new ArrayList<>();
        describe(activity.getWindow().getDecorView(), lines);
        return String.join("\n", lines);
    }

    /** The texts and controls under view, in order: "text: ...", "field: ...", "button: ...". */
    static void describe(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            CharSequence hint = ((EditText) view).getHint();
            out.add("field: \"" + ((EditText) view).getText() + "\"" + (hint != null ? " (hint \"" + hint + "\")" : ""));
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add("text: " + text);
            }
            return;
        }
        if (view.hasOnClickListeners()) {
            List<String> inner = new ArrayList<>();
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    describe(group.getChildAt(i), inner);
                }
            }
            out.add("button: [" + String.join(" | ", inner) + "]");
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), out);
            }
        }
    }

    /** Entry point for exec:exec: runs this class through JUnit so Robolectric's runner sets up the sandbox. */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLauncher.class);
        result.getFailures().forEach(failure -> {
            System.err.println(failure.getTestHeader());
            System.err.println(failure.getTrace());
        });
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
