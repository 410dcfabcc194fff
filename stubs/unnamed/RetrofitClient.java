// Stand-in for retrofit2.Retrofit as the app builds it (its constructor with the default-factory
// counts trimmed away): builds the real Retrofit from the same parts and hands create() on to it.
package unnamed;

import java.util.List;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.RetrofitInternals;

public final class RetrofitClient {
    public final Retrofit retrofit;

    public RetrofitClient(HttpClient httpClient, ParsedUrl baseUrl, List converterFactories,
            List callAdapterFactories, CallbackExecutor callbackExecutor) {
        // The platform defaults sit at the end of both lists; Retrofit counts them to leave them
        // out of newBuilder().
        int defaultConverters = PlatformDefaults.platform.defaultConverterFactories().size();
        int defaultCallAdapters = PlatformDefaults.platform.defaultCallAdapterFactories(callbackExecutor).size();
        this.retrofit = RetrofitInternals.newRetrofit(httpClient, baseUrl.url,
                (List<Converter.Factory>) converterFactories, defaultConverters,
                (List<CallAdapter.Factory>) callAdapterFactories, defaultCallAdapters, callbackExecutor);
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
