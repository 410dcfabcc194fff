// Stands for kotlin-reflect's JavaResolverComponents under its shrunk name, with its storage
// manager (a: memoized functions, c = createMemoizedFunctionWithNullableValues).
package unnamed;

import kotlin.jvm.functions.Function1;

public class ig1 {
    public static final class Storage {
        public cy1 c(Function1 compute) {
            return new cy1(compute);
        }
    }

    public final Storage a = new Storage();
}
