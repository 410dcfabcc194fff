// Stands for Jetpack Compose's CompositionLocalMap under another name (see LocalValuesMap).
package unnamed;

import java.util.Map;

public class LocalMap extends CompositionLocalMap {
    public LocalMap() {
    }

    LocalMap(Map<LocalKey, Object> values) {
        super(values);
    }
}
