// Stand-in for com.squareup.moshi.JsonDataException: JSON that does not match what is read.
package unnamed;

public final class JsonStreamException extends RuntimeException {
    public JsonStreamException(String message) {
        super(message);
    }
}
