/*
 * Font family with no state whose only behaviour is its fixed label.
 */
package unnamed;

public final class DefaultFamily extends FontFamilyBase {
    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
