// Stand-in for Kotlin's outlined string concatenation under this name: appends both parts.
package unnamed;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
