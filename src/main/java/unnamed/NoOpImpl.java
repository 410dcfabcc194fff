/*
 * Empty final implementation of MarkerContract that declares no members of its own.
 */
package unnamed;

public final class NoOpImpl implements MarkerContract {
}
