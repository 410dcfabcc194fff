package unnamed;

import androidx.lifecycle.SavedStateHandle;

/**
 * The focus state a row uses when its screen gives none: its own, so scroll positions are still
 * kept while the row is shown.
 */
public final class PaddingDefaults {
    public static final BrowseFocusState FALLBACK = new BrowseFocusState(new SavedStateHandle());

    private PaddingDefaults() {
    }
}
