// Stand-in for HPACK's static header table as OkHttp holds it (okhttp3.internal.http2.Hpack):
// ENTRIES in table order and NAME_TO_INDEX, each name's first 0-based position. Taken from the
// real table.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.Hpack;

public final class StaticTable {
    public static final HeaderEntry[] ENTRIES;
    public static final Map<ByteString, Integer> NAME_TO_INDEX;

    static {
        Header[] real = Hpack.INSTANCE.getSTATIC_HEADER_TABLE();
        ENTRIES = new HeaderEntry[real.length];
        Map<ByteString, Integer> index = new LinkedHashMap<>();
        for (int i = 0; i < real.length; i++) {
            ENTRIES[i] = new HeaderEntry(new ByteString(real[i].name), new ByteString(real[i].value));
            index.putIfAbsent(ENTRIES[i].name, i);
        }
        NAME_TO_INDEX = Collections.unmodifiableMap(index);
    }

    private StaticTable() {
    }
}
