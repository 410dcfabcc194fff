// Stands for Jetpack Compose's ComposableLambda (a composable function value taking the composer and
// its changed flags), a Kotlin Function2. Compiled files override either invoke or s.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposeLambda extends Function2<Object, Object, Object> {
    @Override
    default Object invoke(Object composer, Object changed) {
        return s(composer, changed);
    }

    default Object s(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    /** A composable lambda running the given body. */
    static ComposeLambda of(Function2<Object, Object, Object> body) {
        return new ComposeLambda() {
            @Override
            public Object invoke(Object composer, Object changed) {
                return body.invoke(composer, changed);
            }
        };
    }
}
