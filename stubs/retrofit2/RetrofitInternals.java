// Stand-in access to Retrofit's package-private parts (retrofit2.Platform, BuiltInFactories,
// BuiltInConverters and the Retrofit constructor) that the app reaches under other names
// (PlatformDefaults, PlatformSupport, DefaultConverters, RetrofitClient). Hands on to the real ones.
package retrofit2;

import java.util.List;
import java.util.concurrent.Executor;

public final class RetrofitInternals {
    private RetrofitInternals() {
    }

    public static Executor platformCallbackExecutor() {
        return Platform.callbackExecutor;
    }

    public static List<? extends CallAdapter.Factory> defaultCallAdapterFactories(Executor callbackExecutor) {
        return Platform.builtInFactories.createDefaultCallAdapterFactories(callbackExecutor);
    }

    public static List<? extends Converter.Factory> defaultConverterFactories() {
        return Platform.builtInFactories.createDefaultConverterFactories();
    }

    public static Converter.Factory builtInConverters() {
        return new BuiltInConverters();
    }

    public static Retrofit newRetrofit(okhttp3.Call.Factory callFactory, okhttp3.HttpUrl baseUrl,
            List<Converter.Factory> converterFactories, int defaultConverterFactoriesSize,
            List<CallAdapter.Factory> callAdapterFactories, int defaultCallAdapterFactoriesSize,
            Executor callbackExecutor) {
        return new Retrofit(callFactory, baseUrl, converterFactories, defaultConverterFactoriesSize,
                callAdapterFactories, defaultCallAdapterFactoriesSize, callbackExecutor, false);
    }
}
