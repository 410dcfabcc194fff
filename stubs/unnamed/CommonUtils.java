// Stand-in for R8-merged static helpers under this name (Dagger preconditions, Kotlin's
// KClass.java, AutoCloseable.close); each hands on to the library that does the work.
package unnamed;

import dagger.internal.Preconditions;

public final class CommonUtils {
    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
