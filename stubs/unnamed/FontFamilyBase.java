// Stands for Jetpack Compose's FontFamily (compose-ui-text): the base of the font families.
package unnamed;

public abstract class FontFamilyBase {
}
