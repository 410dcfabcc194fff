// Stand-in for an R8-merged static holder under this name; newParameterizedType hands on to Moshi's Types.
package unnamed;

import com.squareup.moshi.Types;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TimeoutKt {
    public static ParameterizedType newParameterizedType(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, ..., content): all its items in a column. */
    public static void lazyColumn(UiModifier modifier, Object state, Object contentPadding, LayoutSpec arrangement, Object horizontalAlignment,
                                  Object flingBehavior, boolean userScrollEnabled, Object overscroll, Callback1 content, UiComposer composer,
                                  int changed, int mask) {
        ComposeCore.lazyList(composer, modifier, false, LayoutSpec.spacingOf(arrangement), content);
    }
}
