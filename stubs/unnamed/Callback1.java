// Stand-in for Kotlin's Function1 (kotlin.jvm.functions.Function1) under the name the app uses:
// a one-argument callback whose invoke(Object) returns its result (Unit for actions). gz0 is
// another name of it.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Callback1 extends Function1<Object, Object>, gz0 {
    @Override
    Object invoke(Object value);
}
