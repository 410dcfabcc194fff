// Stands for Jetpack Compose's StaticProvidableCompositionLocal under its shrunk name (see LocalKey).
package unnamed;

import kotlin.jvm.functions.Function0;

public class ej3 extends ColorLocal {
    public ej3(String name, Function0<?> defaultFactory) {
        super(name, defaultFactory);
    }
}
