// Stand-in for Kotlin's Function0 (kotlin.jvm.functions.Function0) under the name the app uses:
// a no-argument callback whose invoke() returns its result (Unit for actions). Some compiled files
// override it under the shrunk names f, run or call instead of invoke.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Callback0 extends Function0<Object>, Invokable {
    @Override
    default Object invoke() {
        return f();
    }

    default Object f() {
        return run();
    }

    default Object run() {
        return call();
    }

    default Object call() {
        return invoke();
    }
}
