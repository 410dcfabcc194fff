// Stand-in for an R8-merged static holder under this name; newParameterizedType hands on to Moshi's Types.
package unnamed;

import com.squareup.moshi.Types;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TimeoutKt {
    public static ParameterizedType newParameterizedType(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }
}
