// Stands for Jetpack Compose's CompositionLocalMap under another name (see LocalValuesMap).
package unnamed;

import java.util.Map;

public class CompositionLocalMap extends LocalValuesMap {
    public CompositionLocalMap() {
    }

    CompositionLocalMap(Map<LocalKey, Object> values) {
        super(values);
    }
}
