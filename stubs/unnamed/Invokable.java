// Stands for Kotlin's Function0 (kotlin.jvm.functions.Function0) under another name the app uses:
// a no-argument action. Every Callback0 is one; every Invokable is an ez0.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Invokable extends Function0<Object>, ez0 {
    @Override
    Object invoke();
}
