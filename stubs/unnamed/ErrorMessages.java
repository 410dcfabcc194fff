// Stand-in for R8-outlined message builders under this name: prefix, number, suffix.
package unnamed;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static StringBuilder startMessage(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static String formatMessage(String prefix, int value, String suffix) {
        return startMessage(prefix, value, suffix).toString();
    }
}
