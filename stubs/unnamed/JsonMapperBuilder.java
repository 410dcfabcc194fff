// Stand-in for com.squareup.moshi.Moshi.Builder as the app fills it: its factories list, in lookup
// order. JsonMapper builds the real Moshi from it.
package unnamed;

import com.squareup.moshi.JsonAdapter;
import java.util.ArrayList;
import java.util.List;

public final class JsonMapperBuilder {
    public final List<JsonAdapter.Factory> factories = new ArrayList<>();

    // The two arguments are what the shrunk builder's constructor was left with; neither changes
    // what is built.
    public JsonMapperBuilder(int capacity, boolean unused) {
    }
}
