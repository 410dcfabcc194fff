// Stand-in for a kotlin-reflect metadata message (protobuf-lite) under its shrunk name, built by
// MessageBuilder kind 0: i unknown-field bytes, j which fields are set, k an int, l a list; o the
// default instance, p its parser.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ct2 extends g11 {
    public static final ct2 o = new ct2();
    public static final Parser p = ct2::new;

    public ProtoBytes i;
    public int j;
    public int k;
    public List l;

    private ct2() {
        this.i = ProtoBytes.EMPTY;
        this.l = Collections.emptyList();
    }

    public ct2(MessageBuilder builder) {
        this.i = builder.i;
    }

    public ct2(ix input, mr0 extensionRegistry) throws jd1 {
        this();
        this.i = readFields(input);
    }
}
