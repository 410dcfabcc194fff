// Stand-in for Moshi's internal Util under its shrunk name; hands on to com.squareup.moshi.internal.Util.
package unnamed;

import com.squareup.moshi.internal.Util;

public final class y04 {
    public static final Class<?> c = Util.DEFAULT_CONSTRUCTOR_MARKER;

    public static RuntimeException g(String propertyName, String jsonName, th1 reader) {
        return Util.missingProperty(propertyName, jsonName, reader.reader);
    }

    public static RuntimeException l(String propertyName, String jsonName, th1 reader) {
        return Util.unexpectedNull(propertyName, jsonName, reader.reader);
    }
}
