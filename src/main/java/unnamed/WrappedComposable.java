/*
 * Captures every argument of a TextFieldRenderer.render call so the call can be replayed later as
 * a composable lambda with a given composer. invoke ignores its flags argument. Instead it passes
 * the stored change masks after running each one through IroMappers.spreadBits.
 */
package unnamed;

import kotlin.Unit;

public final class WrappedComposable implements ComposeLambda {
   public final String tag;
   public final Callback1 content;
   public final UiModifier modifier;
   public final boolean enabled;
   public final FontStyleSpec textStyle;
   public final ComposeLambda trailingIcon;
   public final TextFieldColors colors;
   public final pc3 shape;
   public final BorderStroke border;
   public final boolean singleLine;
   public final int minLines;
   public final int maxLines;
   public final mi2 contentPadding;
   public final KeyboardOptions keyboardOptions;
   /**
    * changed and changed1 are the two change masks captured when this object is built.
    */
   public final int changed;
   public final int changed1;

   public WrappedComposable(String tag, Callback1 content, UiModifier modifier, boolean enabled, FontStyleSpec textStyle, ComposeLambda trailingIcon, TextFieldColors colors, pc3 shape, BorderStroke border, boolean singleLine, int minLines, int maxLines, mi2 contentPadding, KeyboardOptions keyboardOptions, int changed, int changed1) {
      super();
      this.tag = tag;
      this.content = content;
      this.modifier = modifier;
      this.enabled = enabled;
      this.textStyle = textStyle;
      this.trailingIcon = trailingIcon;
      this.colors = colors;
      this.shape = shape;
      this.border = border;
      this.singleLine = singleLine;
      this.minLines = minLines;
      this.maxLines = maxLines;
      this.contentPadding = contentPadding;
      this.keyboardOptions = keyboardOptions;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      Composer it = (Composer)composer;
      // The lowest bit of changed is forced on before spreading, while changed1 is spread exactly
      // as stored.
      int updatedChanged = IroMappers.spreadBits(this.changed | 1);
      int updatedChanged1 = IroMappers.spreadBits(this.changed1);
      TextFieldRenderer.render(this.tag, this.content, this.modifier, this.enabled, this.textStyle, this.trailingIcon, this.colors, this.shape, this.border, this.singleLine, this.minLines, this.maxLines, this.contentPadding, this.keyboardOptions, it, updatedChanged, updatedChanged1);
      return Unit.INSTANCE;
   }
}
