// Stands for kotlin-reflect's CompanionObjectMapping under its shrunk name: a the ids of the
// built-in classes whose companion objects are intrinsics (the numeric types, Char, String, Enum).
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class dz {
    public static final Set<aw> a = new LinkedHashSet<>(Arrays.asList(new aw("kotlin.Char"), new aw("kotlin.Byte"),
            new aw("kotlin.Short"), new aw("kotlin.Int"), new aw("kotlin.Float"), new aw("kotlin.Long"),
            new aw("kotlin.Double"), new aw("kotlin.String"), new aw("kotlin.Enum")));

    private dz() {
    }
}
