// Stand-in for Compose's composable content lambda with a receiver scope (scope, composer, changed),
// a Kotlin Function3, under the name the app uses.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ContentSlot extends Function3<Object, Object, Object, Object> {
}
