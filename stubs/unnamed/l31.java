// Stands for androidx.lifecycle's HasDefaultViewModelProviderFactory under its shrunk name: d() is
// getDefaultViewModelCreationExtras.
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public interface l31 extends HasDefaultViewModelProviderFactory {
    default z80 d() {
        return new z80(getDefaultViewModelCreationExtras());
    }
}
