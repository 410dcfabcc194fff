/*
 * A player action carrying a list of quality options with value semantics: equality, hash code and
 * string form all come from the options list alone, so two pickers holding equal lists compare
 * equal and hash alike.
 */
package unnamed;

import java.util.ArrayList;

public final class ShowQualityPicker implements PlayerAction {
    public final ArrayList options;

    public ShowQualityPicker(ArrayList options) {
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowQualityPicker)) {
            return false;
        }
        return this.options.equals(((ShowQualityPicker) obj).options);
    }

    @Override
    public final int hashCode() {
        return this.options.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowQualityPicker(options=" + this.options + ")";
    }
}
