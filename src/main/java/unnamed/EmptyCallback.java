/*
 * Declares nothing, so it carries only what ResultCallback itself defines.
 */
package unnamed;

public final class EmptyCallback implements ResultCallback {
}
