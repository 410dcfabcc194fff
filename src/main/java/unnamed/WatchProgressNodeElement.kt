/*
 * Compose modifier element that carries eight settings into a WatchProgressNode. create copies
 * them onto a fresh node, and update hands all eight to node.update. equals and hashCode let
 * Compose skip update when nothing changed. The constructor names differ from the node properties
 * they feed (imageLoader becomes mode, updateOnDraw becomes autoPlay, listener becomes quality),
 * so follow the create mapping when adding or renaming a setting.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class WatchProgressNodeElement(
    private val triggerOnNewImageLoader: ElementOwner?,
    private val deferredTrigger: ElementListener?,
    private val triggerOnAttach: ElementSource?,
    private val listener: DataSourceHolder?,
    private val imageLoader: ElementMode,
    private val key: CoroutineScopeHolder,
    private val updateOnDraw: Boolean,
    private val defaultRequest: Boolean,
) : ModifierNodeElement<WatchProgressNode>() {

    /**
     * apply sets every property before the node is returned, so it starts fully configured.
     */
    override fun create(): WatchProgressNode = WatchProgressNode().apply {
        key = this@WatchProgressNodeElement.key
        mode = this@WatchProgressNodeElement.imageLoader
        autoPlay = this@WatchProgressNodeElement.updateOnDraw
        source = this@WatchProgressNodeElement.triggerOnAttach
        quality = this@WatchProgressNodeElement.listener
        listener = this@WatchProgressNodeElement.deferredTrigger
        muted = this@WatchProgressNodeElement.defaultRequest
        owner = this@WatchProgressNodeElement.triggerOnNewImageLoader
    }

    override fun update(node: WatchProgressNode) {
        // Every value is passed again, not only the changed ones.
        node.update(
            key = key,
            mode = imageLoader,
            autoPlay = updateOnDraw,
            source = triggerOnAttach,
            quality = listener,
            listener = deferredTrigger,
            muted = defaultRequest,
            owner = triggerOnNewImageLoader,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WatchProgressNodeElement) return false

        // Each of the eight settings is compared with ==; any difference makes Compose call update
        // on the existing node.
        if (key != other.key) return false
        if (imageLoader != other.imageLoader) return false
        if (updateOnDraw != other.updateOnDraw) return false
        if (triggerOnAttach != other.triggerOnAttach) return false
        if (listener != other.listener) return false
        if (deferredTrigger != other.deferredTrigger) return false
        if (defaultRequest != other.defaultRequest) return false
        if (triggerOnNewImageLoader != other.triggerOnNewImageLoader) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash combines fields with a multiplier of 31, and a null field adds 0.
        var result = key.hashCode()
        result = 31 * result + imageLoader.hashCode()
        result = 31 * result + updateOnDraw.hashCode()
        // constant flag that is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + (triggerOnAttach?.hashCode() ?: 0)
        result = 31 * result + (listener?.hashCode() ?: 0)
        result = 31 * result + (deferredTrigger?.hashCode() ?: 0)
        result = 31 * result + defaultRequest.hashCode()
        result = 31 * result + (triggerOnNewImageLoader?.hashCode() ?: 0)

        return result
    }
}
