// The unknown-field bytes of the protobuf-lite stand-in messages (at2, ct2, su2, ht2) and builders
// (z01): kotlin-reflect's shaded protobuf ByteString; c(other) is its concat.
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;

public final class ProtoBytes {
    public static final ProtoBytes EMPTY = new ProtoBytes(ByteString.EMPTY);

    public final ByteString bytes;

    public ProtoBytes(ByteString bytes) {
        this.bytes = bytes;
    }

    public ProtoBytes c(ProtoBytes other) {
        return new ProtoBytes(this.bytes.concat(other.bytes));
    }
}
