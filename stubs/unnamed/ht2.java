// Stand-in for an extendable kotlin-reflect metadata message (protobuf-lite) under its shrunk name,
// built by gt2: j unknown-field bytes, k which fields are set, l an int (6 unset), m and n lists,
// extensions its extension values; q the default instance, r its parser.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ht2 extends g11 {
    public static final ht2 q = new ht2();
    public static final Parser r = ht2::new;

    public final Map<Integer, Object> extensions = new LinkedHashMap<>();
    public ProtoBytes j;
    public int k;
    public int l;
    public List m;
    public List n;

    private ht2() {
        this.j = ProtoBytes.EMPTY;
        this.l = 6;
        this.m = Collections.emptyList();
        this.n = Collections.emptyList();
    }

    public ht2(gt2 builder) {
        this.extensions.putAll(builder.extensions);
        this.j = builder.i;
    }

    public ht2(ix input, mr0 extensionRegistry) throws jd1 {
        this();
        this.j = readFields(input);
    }
}
