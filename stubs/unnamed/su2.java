// Stand-in for a kotlin-reflect metadata message (protobuf-lite) under its shrunk name, built by
// MessageBuilder kind 1: i unknown-field bytes, j which fields are set, k a list, l an int (-1 unset);
// o the default instance.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class su2 extends g11 {
    public static final su2 o = new su2();

    public ProtoBytes i;
    public int j;
    public List k;
    public int l;

    private su2() {
        this.i = ProtoBytes.EMPTY;
        this.k = Collections.emptyList();
        this.l = -1;
    }

    public su2(MessageBuilder builder) {
        this.i = builder.i;
    }

    public su2(ix input, mr0 extensionRegistry) throws jd1 {
        this();
        this.i = readFields(input);
    }
}
