// Stand-in for Retrofit's Moshi converter (retrofit2.converter.moshi.MoshiConverterFactory): JSON
// request and response bodies through the app's Moshi; hands on to the real factory.
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class JsonConverterFactory extends Converter.Factory {
    private final MoshiConverterFactory factory;

    public JsonConverterFactory(JsonMapper jsonMapper) {
        this.factory = MoshiConverterFactory.create(jsonMapper.moshi);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return factory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
