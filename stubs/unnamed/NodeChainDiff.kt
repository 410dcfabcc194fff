// Stand-in for Compose UI's node-chain diff inputs under the names DiffCursor uses: the coordinator
// whose chain is diffed (NodeCoordinator), the before/after element lists (SnapshotList: the
// backing array of a MutableVector) and an element in them (NodeItem).
package unnamed

/** A modifier element in a chain. */
open class NodeItem

/** A MutableVector's backing array ([items]) and its used [size]. */
class SnapshotList(@JvmField var items: Array<Any?>, @JvmField var size: Int)

/** The coordinator of a layout node whose modifier chain is being diffed. */
open class NodeCoordinator(@JvmField val layout: LayoutElement?)
