// Stand-in for Moshi's Types helpers under their shrunk name; hands on to com.squareup.moshi.Types.
package unnamed;

import com.squareup.moshi.Types;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class b91 {
    public static ParameterizedType J(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }
}
