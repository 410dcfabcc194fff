/*
 * Provides one shared instance of a dm0 subclass that adds no members.
 */
package unnamed;

public final class DefaultFilter extends dm0 {
    public static final DefaultFilter INSTANCE = new DefaultFilter();
}
