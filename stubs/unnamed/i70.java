// Stands for OkHttp's cookie date patterns (Cookie.Companion) under its shrunk name: j a year, k a
// month name, l a day of month, m a time (hh:mm:ss).
package unnamed;

import java.util.regex.Pattern;

public final class i70 {
    public static final Pattern j = Pattern.compile("(\\d{2,4})[^\\d]*");
    public static final Pattern k = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*");
    public static final Pattern l = Pattern.compile("(\\d{1,2})[^\\d]*");
    public static final Pattern m = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*");

    private i70() {
    }
}
