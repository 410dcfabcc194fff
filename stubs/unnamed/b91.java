// Stand-in for an R8-merged holder: Moshi's Types helpers (hands on to com.squareup.moshi.Types) and
// Kotlin's intercepted(continuation) (G).
package unnamed;

import com.squareup.moshi.Types;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class b91 {
    public static ParameterizedType J(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }

    public static Continuation<Object> G(Continuation<Object> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
