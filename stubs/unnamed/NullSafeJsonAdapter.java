// Stand-in for Moshi's NullSafeJsonAdapter as the decompiled unnamed.JsonAdapter makes it: JSON
// null reads and writes as null; everything else goes to the delegate.
package unnamed;

import java.io.IOException;

public final class NullSafeJsonAdapter extends JsonAdapter {
    public final JsonAdapter delegate;

    public NullSafeJsonAdapter(JsonAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public void write(JsonTokenWriter writer, Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
        } else {
            delegate.write(writer, obj);
        }
    }

    @Override
    public Object read(JsonTokenReader reader) {
        if (reader.peekToken() == JsonTokenReader.NULL) {
            reader.nextNull();
            return null;
        }
        return delegate.read(reader);
    }
}
