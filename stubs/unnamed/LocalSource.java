// Stand-in for kotlin-reflect's Visibility base under the name the app's decompiled visibilities
// (LocalStorageKey, PrivateVisibility, PrivateToThisVisibility) extend; it extends the real
// kotlin.reflect.jvm.internal.impl.descriptors.Visibility. getDisplayName is the internal display name.
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public abstract class LocalSource extends Visibility {
    public LocalSource(String name, boolean isPublic) {
        super(name, isPublic);
    }

    public String getDisplayName() {
        return super.getInternalDisplayName();
    }

    @Override
    public final String getInternalDisplayName() {
        return getDisplayName();
    }
}
