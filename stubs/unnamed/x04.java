// Stands for OkHttp's Util constants under its shrunk name: e is the UTC time zone.
package unnamed;

import java.util.TimeZone;

public final class x04 {
    public static final TimeZone e = TimeZone.getTimeZone("GMT");

    private x04() {
    }
}
