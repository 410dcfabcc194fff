/*
 * Abstract base that adds no members to NavHostRoute; subclasses inherit its behavior unchanged.
 */
package unnamed;

public abstract class AbstractContentBase extends NavHostRoute {
}
