// Stand-in for okhttp3.OkHttpClient under the app's name: the real client, built from a
// HttpClientBuilder.
package unnamed;

import okhttp3.OkHttpClient;

public final class HttpClient extends OkHttpClient {
    public HttpClient(HttpClientBuilder builder) {
        super(builder.toOkHttp());
    }
}
