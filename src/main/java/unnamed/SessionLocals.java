package unnamed;

/**
 * The app's own composition locals: the video playback session the screens share (MainActivity's
 * injected one is provided at the root; none below a root that provides nothing).
 */
public final class SessionLocals {
    public static final LocalKey localVideoSession = LocalKey.withDefault("LocalVideoSession", null);

    private SessionLocals() {
    }
}
