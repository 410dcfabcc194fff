// Stands for Kotlin's Function1 under a name the app uses (a compiled one-argument lambda or
// function reference, and a suspend lambda's invoke(continuation)); a Callback1 (gz0) too.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface SingleArgFunction extends Function1<Object, Object>, Callback1 {
}
