package app.evdaza;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric against the backend stand-in server: the server on a free port of
 * 127.0.0.1, the app pointed at it (evdaza.configUrl), MainActivity built as Android builds it
 * (create, start, resume, visible) from the launcher intent, its main looper run until the screen
 * stops changing (the splash has synced and the home screen has loaded), then what the screen shows
 * is printed: its texts and controls. Not a test (surefire's includes don't match it).
 * mvn -B -o test-compile exec:exec@launch   (-Dlauncher.runMs: the longest wait, default 20000)
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        StandInServer server = StandInServer.start(0);
        System.setProperty("evdaza.configUrl", server.configUrl());
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(), intent).setup();
            Activity activity = controller.get();
            System.out.println("[launcher] server " + server.baseUrl() + ", app " + activity.getApplication().getClass().getName());
            runUntilSettled(activity, Long.getLong("launcher.runMs", 20000L));
            List<String> lines = new ArrayList<>();
            describe(activity.getWindow().getDecorView(), lines);
            System.out.println("[launcher] the screen shows:");
            for (String line : lines) {
                System.out.println("[launcher]   " + line);
            }
            controller.pause().stop().destroy();
        } finally {
            System.clearProperty("evdaza.configUrl");
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass() throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName("app.evdaza.MainActivity");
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
