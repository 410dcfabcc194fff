// Stand-in for Compose UI text's platform typefaces (PlatformTypefaces) under the name the app
// uses: the default typeface at a weight and style, and a generic family's typeface.
package unnamed;

import android.graphics.Typeface;

public interface TypefaceLoader {
    Typeface createFromWeight(TypefaceWeight fontWeight, int style);

    Typeface createSansSerif(FontFamilyRef fontFamilyRef, TypefaceWeight fontWeight, int style);
}
