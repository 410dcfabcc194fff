// Stand-in for OkHttp's logging interceptor (okhttp3.logging.HttpLoggingInterceptor, not served):
// kind is its level (0 none, 1 request and response lines, 2 with headers, 3 with bodies). Lines go
// to OkHttp's platform log. Authorization and Cookie values are not logged.
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.platform.Platform;
import okio.Buffer;

public final class CallInterceptor implements Interceptor {
    public final int kind;

    public CallInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (kind == 0) {
            return chain.proceed(request);
        }
        RequestBody body = request.body();
        log("--> " + request.method() + " " + request.url());
        if (kind >= 2) {
            logHeaders(request.headers());
        }
        if (kind >= 3 && body != null && !body.isDuplex() && !body.isOneShot()) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            // The request body is logged as UTF-8 whatever its type or encoding, whereas the real
            // interceptor leaves out binary and encoded bodies.
            log(buffer.readUtf8());
        }
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        log("<-- " + response.code() + " " + response.request().url() + " (" + tookMs + "ms)");
        if (kind >= 2) {
            logHeaders(response.headers());
        }
        if (kind >= 3 && response.body() != null) {
            // At most the first 1 MiB is peeked and logged as UTF-8, with no check for binary or
            // encoded content as the real interceptor makes.
            log(response.peekBody(1024 * 1024).string());
        }
        return response;
    }

    private static void logHeaders(Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            String name = headers.name(i);
            boolean secret = name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Cookie");
            log(name + ": " + (secret ? "██" : headers.value(i)));
        }
    }

    private static void log(String message) {
        Platform.get().log(message, Platform.INFO, null);
    }
}
