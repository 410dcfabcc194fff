// Stands for kotlinx.coroutines' Flow under its shrunk name.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface iu0 extends Flow<Object> {
}
