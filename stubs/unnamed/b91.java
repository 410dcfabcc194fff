// Stand-in for an R8-merged holder: Moshi's Types helpers (hands on to com.squareup.moshi.Types) and
// Kotlin's intercepted(continuation) (G), Compose foundation's HorizontalPager (e).
package unnamed;

import com.squareup.moshi.Types;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class b91 {
    /**
     * Compose foundation's HorizontalPager as the stand-in lays it: every page of the state in one
     * row, each given its page index.
     */
    public static void e(v22 modifier, ConfigHolder state, mi2 contentPadding, uf3 pageSize, boolean userScrollEnabled, q9 flingBehavior, ContextKeys key, ga2 nestedScroll, lm verticalAlignment, jn2 snapPosition, i00 pageContent, y10 composer, int changed, int changed1) {
        ComposeCore.row(composer, modifier, 0f, c -> {
            for (int page = 0; page < state.pageCount; page++) {
                pageContent.invoke(state, page, c, 0);
            }
        });
    }

    public static ParameterizedType J(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }

    public static Continuation<Object> G(Continuation<Object> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
