// Stands for Kotlin's EmptyMap under its shrunk name: i is the instance.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class go0 extends AbstractMap<Object, Object> {
    public static final go0 i = new go0();

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
