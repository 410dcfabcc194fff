// Stands for Jetpack Compose's SemanticsConfiguration under its shrunk name: i holds its properties
// (g get, c contains).
package unnamed;

import java.util.LinkedHashMap;

public final class pa3 {
    public static final class Props {
        public final LinkedHashMap<bb3, Object> values = new LinkedHashMap<>();

        public Object g(bb3 key) {
            return values.get(key);
        }

        public boolean c(bb3 key) {
            return values.containsKey(key);
        }
    }

    public final Props i = new Props();
}
