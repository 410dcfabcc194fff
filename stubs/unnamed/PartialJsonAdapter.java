// Stand-in for the adapter Moshi's JsonAdapter.lenient() returns, as the decompiled
// unnamed.JsonAdapter tests for it: reads leniently and may leave input after the value.
package unnamed;

import java.io.IOException;

public final class PartialJsonAdapter extends JsonAdapter {
    public final JsonAdapter delegate;

    public PartialJsonAdapter(JsonAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public void write(JsonTokenWriter writer, Object obj) throws IOException {
        delegate.write(writer, obj);
    }

    @Override
    public Object read(JsonTokenReader reader) {
        reader.setLenient(true);
        return delegate.read(reader);
    }
}
