// Stands for kotlinx.coroutines' DispatchedCoroutine under its shrunk name (a stack frame).
package unnamed;

public interface nj0 extends q80 {
}
