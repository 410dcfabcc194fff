/*
 * Composable lambda that shows the stored imageUrl string as text, sized by Dimens.imageWidth and
 * Dimens.imageHeight. It uses the trailing style from the current typography and the content color
 * read through the composer.
 */
package unnamed;

import kotlin.Unit;

public final class ImageComposable implements ComposeLambda {
   public final String imageUrl;

   public ImageComposable(String imageUrl) {
      super();
      this.imageUrl = imageUrl;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Passes the lowest bit of changed, and whether its low two bits differ from 2, to
      // shouldSkip. A true result draws the text, and a false result calls skipToGroupEnd instead.
      if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
         FontStyleSpec style = ((Typography)composer.getValue(TypographyLocals.LOCAL)).trailing;
         long color = ((ColorScheme)composer.getValue(dy.a)).contentColor;
         float width = Dimens.imageWidth;
         float height = Dimens.imageHeight;
         UiModifier modifier = ListFactory.size(s22.a, width, height);
         Texts.text(this.imageUrl, modifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
