// Stand-in for com.squareup.moshi.Moshi under the app's name: builds the real Moshi from a
// JsonMapperBuilder (its factories first, in order, then Moshi's built-in adapters) and hands
// adapter lookups on to it.
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.lang.reflect.Type;

public final class JsonMapper {
    public final Moshi moshi;

    public JsonMapper(JsonMapperBuilder builder) {
        Moshi.Builder real = new Moshi.Builder();
        for (JsonAdapter.Factory factory : builder.factories) {
            real.add(factory);
        }
        this.moshi = real.build();
    }

    public <T> JsonAdapter<T> adapter(Type type) {
        return moshi.adapter(type);
    }

    public <T> JsonAdapter<T> adapter(Class<T> type) {
        return moshi.adapter(type);
    }
}
