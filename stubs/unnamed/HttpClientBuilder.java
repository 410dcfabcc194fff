// Stand-in for okhttp3.OkHttpClient.Builder as the app fills it: public fields for the
// interceptors (in call order), the authenticator and the timeouts in milliseconds, with OkHttp's
// defaults (no authenticator, 10 s timeouts). HttpClient builds the real client from it.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class HttpClientBuilder {
    public final ArrayList<Interceptor> interceptors = new ArrayList<>();
    public Authenticator authenticator = Authenticator.NONE;
    public int connectTimeout = 10_000;
    public int readTimeout = 10_000;
    public int writeTimeout = 10_000;

    OkHttpClient.Builder toOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder.authenticator(authenticator)
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
    }
}
