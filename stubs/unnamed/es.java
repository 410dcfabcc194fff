// Stand-in for kotlin-reflect's CallableDescriptor under its shrunk name: k() is its overridden
// descriptors, J() its value parameters, e() its return type, N() its extension receiver and Q() its
// dispatch receiver (null when it has none).
package unnamed;

import java.util.Collection;
import java.util.List;

public interface es extends jb0 {
    Collection k();

    List J();

    co1 e();

    cq1 N();

    cq1 Q();
}
