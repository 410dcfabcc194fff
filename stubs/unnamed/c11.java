// Stand-in for protobuf-lite's GeneratedMessageLite.ExtendableBuilder under its shrunk name (the
// builder of the extendable message ht2): f merges the message's extension values into the builder's.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class c11 extends z01 {
    public final Map<Integer, Object> extensions = new LinkedHashMap<>();

    public final void f(ht2 message) {
        this.extensions.putAll(message.extensions);
    }
}
