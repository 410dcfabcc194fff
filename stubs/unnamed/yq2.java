// Stand-in for R8's string-building outlines under their shrunk name.
package unnamed;

public final class yq2 {
    public static String g(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }

    /** a + b + c. */
    public static String k(String a, String b, String c) {
        return a + b + c;
    }
}
