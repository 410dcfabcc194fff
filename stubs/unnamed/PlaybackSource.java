// Stand-in for the source type the orphan PlaybackController returns (no members are called).
package unnamed;

public interface PlaybackSource {
}
