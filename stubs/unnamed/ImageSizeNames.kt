// Stand-in for Coil's Size and Dimension under the names the app uses: Dimension.Pixels is SizedNode,
// whose R8-merged base is ComposeHelpersKt; Size is SizePair (width, height).
package unnamed

/** A dimension of [size] pixels. */
class SizedNode(@JvmField val size: Int) : ComposeHelpersKt()

/** A width ([left]) and height ([right]); a side that is not a [SizedNode] is undefined. */
class SizePair(@JvmField val left: ComposeHelpersKt, @JvmField val right: ComposeHelpersKt)
