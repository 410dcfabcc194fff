// Stands for Jetpack Compose's PersistentCompositionLocalMap under its shrunk name (see LocalValuesMap).
package unnamed;

import java.util.Map;

public final class lm2 extends LocalMap {
    public lm2() {
    }

    lm2(Map<LocalKey, Object> values) {
        super(values);
    }
}
