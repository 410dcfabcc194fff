// Stand-in for kotlin-reflect's CallableDescriptor under its shrunk name: k() is its overridden
// descriptors.
package unnamed;

import java.util.Collection;

public interface es {
    Collection k();
}
