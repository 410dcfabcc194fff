// Stand-in for protobuf-lite's CodedInputStream under its shrunk name: kotlin-reflect's shaded one.
package unnamed;

import java.io.InputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;

public final class ix {
    public final CodedInputStream input;

    public ix(InputStream stream) {
        this.input = CodedInputStream.newInstance(stream);
    }
}
