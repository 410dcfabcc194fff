/*
 * Stateless modifier element: it creates a plain SingletonNode, updates nothing, and equals only
 * its own single instance.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal object SingletonNodeElement : ModifierNodeElement<SingletonNode>() {
    override fun create(): SingletonNode = SingletonNode()
    override fun update(node: SingletonNode) {}
    override fun equals(other: Any?): Boolean = other === this
    override fun hashCode(): Int = 1019320052
}
