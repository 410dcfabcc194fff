// Stands for androidx.lifecycle's ViewModelStoreOwner under its shrunk name; the stand-in's owners
// (the activity base b00 and each back-stack entry) are r44s.
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public interface r44 extends ViewModelStoreOwner {
}
