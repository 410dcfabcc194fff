// Stand-in for retrofit2.BuiltInConverters (RequestBody, ResponseBody, Void and Unit bodies):
// hands every lookup on to the real one.
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.RetrofitInternals;

public final class DefaultConverters extends Converter.Factory {
    /**
     * kind is stored but no lookup reads it; each of the three lookups goes to builtIn whatever
     * its value.
     */
    public final int kind;
    private final Converter.Factory builtIn = RetrofitInternals.builtInConverters();

    public DefaultConverters(int kind) {
        this.kind = kind;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return builtIn.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return builtIn.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return builtIn.stringConverter(type, annotations, retrofit);
    }
}
