// Stand-in for R8-merged static helpers under this name (Dagger preconditions, Kotlin's
// KClass.java, AutoCloseable.close, data-class hashCode/toString steps); each hands on to the library that does the work.
package unnamed;

import dagger.internal.Preconditions;

public final class CommonUtils {
    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }

    /** (hash + text.hashCode()) * multiplier, as a data class combines a String field. */
    public static int hashString(int hash, int multiplier, String text) {
        return (hash + text.hashCode()) * multiplier;
    }

    /** (hash + Long.hashCode(value)) * multiplier. */
    public static int hashLong(int hash, long value, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static StringBuilder startBuilder(String start, String first, String secondName, String second, String thirdName) {
        StringBuilder builder = new StringBuilder(start);
        builder.append(first);
        builder.append(secondName);
        builder.append(second);
        builder.append(thirdName);
        return builder;
    }

    public static void appendFields(StringBuilder builder, String first, String secondName, String second, String thirdName) {
        builder.append(first);
        builder.append(secondName);
        builder.append(second);
        builder.append(thirdName);
    }

    public static String finishWithLong(long value, String end, StringBuilder builder) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static Class javaClassOf(KotlinClass kotlinClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kotlinClass.kclass);
    }

    /** Kotlin's lazy(mode, initializer). */
    public static LazyValue createLazy(kotlin.LazyThreadSafetyMode mode, Callback0 initializer) {
        kotlin.Lazy<Object> lazy = kotlin.LazyKt.lazy(mode, initializer);
        return new LazyValue() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** The main-axis size of a pager's viewport (its orientation picks width or height). */
    public static int mainAxisViewportSize(PagerLayoutInfo info) {
        return info.vertical ? (int) (info.viewportSize & 0xFFFFFFFFL) : (int) (info.viewportSize >> 32);
    }
}
