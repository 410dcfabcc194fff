// Stands for kotlin.jvm.functions.Function0 under its shrunk name: invoke is f. Invokable and
// Callback0 (the app's other names of Function0) are ez0s too.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ez0 extends Function0<Object> {
    @Override
    default Object invoke() {
        return f();
    }

    default Object f() {
        return invoke();
    }

    /** An ez0 running the given body. */
    static ez0 of(Function0<Object> body) {
        return new ez0() {
            @Override
            public Object f() {
                return body.invoke();
            }
        };
    }
}
