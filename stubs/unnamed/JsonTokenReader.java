// Stand-in for com.squareup.moshi.JsonReader as the decompiled unnamed.JsonAdapter makes it: a
// reader of JSON tokens from a BitBuffer. Wraps the real Moshi reader. peekToken gives the next
// token as its JsonReader.Token ordinal plus one (the shrunk enum's int form): 9 is NULL, 10 is
// END_DOCUMENT.
package unnamed;

import com.squareup.moshi.JsonReader;
import java.io.IOException;

public final class JsonTokenReader {
    public static final int NULL = JsonReader.Token.NULL.ordinal() + 1;
    public final JsonReader reader;

    public JsonTokenReader(BitBuffer buffer) {
        this.reader = JsonReader.of(buffer.buffer);
    }

    public int peekToken() {
        try {
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new WrappedIOException(e);
        }
    }

    public void nextNull() {
        try {
            reader.nextNull();
        } catch (IOException e) {
            throw new WrappedIOException(e);
        }
    }

    public void setLenient(boolean lenient) {
        reader.setLenient(lenient);
    }
}
