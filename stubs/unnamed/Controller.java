// Stand-in for a library controller interface that the orphan PlaybackController extends (no members are called).
package unnamed;

public interface Controller {
}
