// Stand-in for kotlin-reflect's FunctionDescriptor under its shrunk name: W() its type parameters.
package unnamed;

import java.util.List;

public interface l01 extends es, kb0 {
    List W();
}
