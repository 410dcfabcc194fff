// Stand-in for Kotlin's EmptySet under its shrunk name.
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

public final class ko0 {
    public static final Set<Annotation> i = Collections.emptySet();
}
