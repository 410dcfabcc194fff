// Stand-in for the state type the orphan PlaybackController returns (no members are called).
package unnamed;

public interface PlaybackState {
}
