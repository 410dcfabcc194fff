/*
 * Creates a TextFieldModifierNode from a state holder, text style and keyboard options, and on
 * update copies them into the existing node. When the node has an active session, update compares
 * the previous keyboard options, composer key and density with the new ones and restarts input if
 * any differ. updateFinished runs whether or not a session exists.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Element that creates and updates a [TextFieldModifierNode].
 */
class TextFieldModifierElement(
    val stateHolder: DataStoreInitializerTarget,
    val textStyle: TextStyleHolder,
    val kbdOptions: KeyboardHolder,
) : ModifierNodeElement<TextFieldModifierNode>() {

    override fun create(): TextFieldModifierNode =
        TextFieldModifierNode(stateHolder, textStyle, kbdOptions)

    override fun update(node: TextFieldModifierNode) {
        // These previous values must be read before the assignments below overwrite the node's
        // fields, since the change checks compare against them.
        val oldOptions = node.keyboardOptions
        val oldState = node.view
        val oldDensityStyle = node.density
        node.stateHolder = stateHolder
        node.textStyle = textStyle
        val newOptions = kbdOptions
        node.keyboardOptions = newOptions

        // The new composer key is compared with the node's previous view value below.
        val requester = ViewHelpersKt.getComposerKey(node)
        val densityScope = ComposeOwnerHolder.stateOf(node)
        val density = densityScope.density
        val session = node.session
        // Without a session nothing is restarted; the new fields are still stored.
        if (session != null) {
            val defaults = ElementDefaults.instance
            val fixedValuesChanged = ((!Float.NaN.isNaN() || !Float.NaN.isNaN()) && !newOptions.canUpdate()) ||
                !DpValues.equal(Float.NaN, Float.NaN) || !DpValues.equal(Float.NaN, Float.NaN)
            val keyboardChanged = !newOptions.equals(oldOptions)
            val requesterChanged = !requester.equals(oldState)
            val styleChanged = density != oldDensityStyle
            // Any single difference is enough to restart the input session.
            if (fixedValuesChanged || keyboardChanged || requesterChanged || styleChanged) {
                node.restartInput()
            }
        }
        node.updateFinished()
    }

    override fun equals(other: Any?): Boolean = this === other

    /**
     * Folds stateHolder and fixed constants through repeated multiply-by-31 mixing, then adds
     * textStyle and kbdOptions hashes.
     */
    override fun hashCode(): Int {
        var result = HashMixing.mixBoolean(
            FloatHashing.mix(
                Float.NaN,
                FloatHashing.mix(
                    Float.NaN,
                    HashMixing.mixLong(
                        HashMixing.mixBoolean(
                            FloatHashing.mix(Float.NaN, stateHolder.hashCode() * 961, 31),
                            31,
                            true
                        ),
                        9205357640488583168L,
                        31
                    ),
                    31
                ),
                31
            ),
            31,
            true
        )
        result = 31 * (result + textStyle.hashCode())
        return result + kbdOptions.hashCode()
    }
}
