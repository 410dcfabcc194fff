// Stand-ins for the names WrappedComposable uses: Material 3's text field (value, onValueChange,
// modifier, enabled, textStyle, trailingIcon, colors, shape, border, singleLine, minLines, maxLines,
// contentPadding, keyboardOptions) and the Compose types it takes that the stand-in has under no
// other name (TextFieldColors, BorderStroke, KeyboardOptions). The stand-in draws a text field as an
// EditText with its trailing icon beside it; colours, shape, border, padding and keyboard options
// carry no view property here.
package unnamed

import android.view.Gravity

/** Material 3's TextFieldColors. */
interface TextFieldColors

/** Compose foundation's BorderStroke. */
interface BorderStroke

/** Compose foundation's KeyboardOptions. */
interface KeyboardOptions

object TextFieldRenderer {
    @JvmStatic
    fun render(value: String?, onValueChange: Callback1?, modifier: UiModifier?, enabled: Boolean, textStyle: FontStyleSpec?,
               trailingIcon: ComposeLambda?, colors: TextFieldColors?, shape: pc3?, border: BorderStroke?, singleLine: Boolean,
               minLines: Int, maxLines: Int, contentPadding: mi2?, keyboardOptions: KeyboardOptions?, composer: UiComposer,
               changed: Int, changed1: Int) {
        ComposeCore.layout(composer, LayoutPolicy.row(0f, Gravity.CENTER_VERTICAL), modifier, object : ComposeLambda {
            override fun invoke(composer: Any?, changed: Any?): Any? {
                ComposeCore.textField(composer as UiComposer, null, value ?: "", onValueChange, null,
                    singleLine, false, enabled)
                trailingIcon?.invoke(composer, 0)
                return Unit
            }
        })
    }
}
