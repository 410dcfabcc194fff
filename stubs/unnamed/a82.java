// Stands for the value an anchored drag settles at (the key type of Compose material's
// DraggableAnchors) under its shrunk name; PlaybackSuspendLambda calls it AnchorValue.
package unnamed;

public class a82 {
}
