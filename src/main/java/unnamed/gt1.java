/*
 * Declares two methods, a and cancel, neither with arguments or results.
 */
package unnamed;

public interface gt1 {
    void a();

    void cancel();
}
