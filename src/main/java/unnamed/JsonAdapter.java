/*
 * Base for JSON codecs: subclasses implement write and read against a token writer and reader,
 * while toJson and fromJson run them over a fresh in-memory BitBuffer for each call.
 */
package unnamed;

import java.io.IOException;

public abstract class JsonAdapter {
    public abstract void write(JsonTokenWriter writer, Object obj) throws IOException;

    public abstract Object read(JsonTokenReader reader);

    public final String toJson(Object obj) {
        BitBuffer buffer = new BitBuffer();
        try {
            JsonTokenWriter writer = new JsonTokenWriter(buffer);
            write(writer, obj);
            return buffer.readText();
        } catch (IOException e) {
            // An IOException from writing to the in-memory buffer surfaces as an unchecked
            // AssertionError, so toJson declares no checked exception.
            throw new AssertionError(e);
        }
    }

    public final Object fromJson(String str) {
        BitBuffer buffer = new BitBuffer();
        buffer.writeText(str);
        JsonTokenReader reader = new JsonTokenReader(buffer);
        Object result = read(reader);
        // The whole input has to be consumed by the read
        if (!(this instanceof PartialJsonAdapter)) {
            // Any peeked token other than 10 raises JsonStreamException; PartialJsonAdapter
            // instances skip this check and may leave input unread.
            int token = reader.peekToken();
            if (token != 10) {
                throw new JsonStreamException("JSON document was not fully consumed.");
            }
        }
        return result;
    }

    /**
     * Returns this when it is already null-safe, so repeated calls never nest wrappers.
     */
    public final NullSafeJsonAdapter nullSafe2() {
        return this instanceof NullSafeJsonAdapter ? (NullSafeJsonAdapter) this : new NullSafeJsonAdapter(this);
    }
}
