// Stand-in for the easing type the orphan PlaybackSnapshot holds (compared and hashed only).
package unnamed;

public interface CurveKind {
}
