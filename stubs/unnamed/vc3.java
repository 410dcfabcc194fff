// Stands for kotlinx.coroutines' StateFlow implementation under its shrunk name (a flow).
package unnamed;

public interface vc3 extends iu0 {
}
