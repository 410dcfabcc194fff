// Stand-in for okio's root path constant under the name the app uses.
package unnamed;

public final class PathDefaults {
    public static final ProfilePath ROOT = new ProfilePath(okio.Path.get("/"));

    private PathDefaults() {
    }
}
