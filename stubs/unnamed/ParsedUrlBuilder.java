// Stand-in for okhttp3.HttpUrl.Builder (parse, build): parses through the real HttpUrl, which
// throws IllegalArgumentException for a malformed URL.
package unnamed;

import okhttp3.HttpUrl;

public final class ParsedUrlBuilder {
    private HttpUrl.Builder builder = new HttpUrl.Builder();

    /** Parses input on its own, or against base when one is given. */
    public ParsedUrlBuilder parse(ParsedUrl base, String input) {
        HttpUrl url = base == null ? HttpUrl.get(input) : base.url.resolve(input);
        if (url == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        this.builder = url.newBuilder();
        return this;
    }

    public ParsedUrl build() {
        return new ParsedUrl(builder.build());
    }
}
