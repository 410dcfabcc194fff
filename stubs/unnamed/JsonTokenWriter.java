// Stand-in for com.squareup.moshi.JsonWriter as the decompiled unnamed.JsonAdapter makes it: a
// writer of JSON tokens into a BitBuffer. Wraps the real Moshi writer.
package unnamed;

import com.squareup.moshi.JsonWriter;
import java.io.IOException;

public final class JsonTokenWriter {
    public final JsonWriter writer;

    public JsonTokenWriter(BitBuffer buffer) {
        this.writer = JsonWriter.of(buffer.buffer);
    }

    public JsonTokenWriter nullValue() throws IOException {
        writer.nullValue();
        return this;
    }
}
