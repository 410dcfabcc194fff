// Stands for Compose's seekable transition state (SeekableTransitionState) as the merged lambdas
// reach it: a drag controller that a seek settles at its anchor (PlaybackSuspendLambda kind 0).
package unnamed

open class PlaybackSession : DragController()
