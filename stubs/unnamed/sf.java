// Stands for a collection of ff items under its shrunk name: f(parent) is the item of that parent.
package unnamed;

public interface sf extends Iterable<Object> {
    Object f(ky0 parent);
}
