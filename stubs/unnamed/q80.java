// Stands for kotlin.coroutines.jvm.internal.CoroutineStackFrame under its shrunk name: a() is
// callerFrame.
package unnamed;

public interface q80 {
    q80 a();
}
