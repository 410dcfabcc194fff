// Stand-in for R8's string outline "text + number" under this name.
package unnamed;

public final class TextHelper {
    private TextHelper() {
    }

    public static String withNumber(int number, String text) {
        return text + number;
    }
}
