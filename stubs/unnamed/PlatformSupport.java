// Stand-in for retrofit2.BuiltInFactories: the platform's default call adapter and converter
// factories, taken from the real Retrofit.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.RetrofitInternals;

public final class PlatformSupport {
    public List<CallAdapter.Factory> defaultCallAdapterFactories(CallbackExecutor callbackExecutor) {
        return new ArrayList<>(RetrofitInternals.defaultCallAdapterFactories(callbackExecutor));
    }

    public List<Converter.Factory> defaultConverterFactories() {
        return new ArrayList<>(RetrofitInternals.defaultConverterFactories());
    }
}
