// Stand-in for protobuf-lite's GeneratedMessageLite (kotlin-reflect's metadata messages) under its
// shrunk name. The stand-in messages (at2, ct2, su2, ht2) register no field numbers of their own: a
// parsed message keeps every field it reads as unknown-field bytes, as protobuf does for fields it
// does not know, and has no required fields.
package unnamed;

import java.io.IOException;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;

public abstract class g11 implements b2 {
    /** A message parser (the static PARSER of a generated message); b parses one message. */
    public interface Parser {
        Object b(ix input, mr0 extensionRegistry) throws jd1;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    /**
     * Reads the fields up to the end of the input (or an end-group tag) as unknown-field bytes; a
     * parse failure carries this message as the unfinished one.
     */
    protected final ProtoBytes readFields(ix input) throws jd1 {
        ByteString.Output bytes = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes, 4096);
        try {
            while (true) {
                int tag = input.input.readTag();
                if (tag == 0 || !input.input.skipField(tag, out)) {
                    break;
                }
            }
            out.flush();
        } catch (IOException e) {
            jd1 failure = new jd1(e.getMessage());
            failure.i = this;
            throw failure;
        }
        return new ProtoBytes(bytes.toByteString());
    }
}
