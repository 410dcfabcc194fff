// Stands for the ArrayDeque of back stack entries that androidx.navigation's NavController keeps.
package unnamed;

import java.util.ArrayList;

public final class BackStackDeque extends ArrayList<BackStackEntry> {
    public BackStackEntry lastOrNull() {
        return isEmpty() ? null : get(size() - 1);
    }
}
