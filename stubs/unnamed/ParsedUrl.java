// Stand-in for okhttp3.HttpUrl as Retrofit's builder reads it (the pathSegments field): wraps the
// real HttpUrl.
package unnamed;

import java.util.ArrayList;
import okhttp3.HttpUrl;

public final class ParsedUrl {
    public final HttpUrl url;
    public final ArrayList pathSegments;

    public ParsedUrl(HttpUrl url) {
        this.url = url;
        this.pathSegments = new ArrayList<>(url.pathSegments());
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
