package unnamed;

/**
 * Extends AutoCloseable, so an opener can sit in try-with-resources.
 */
public interface ScopedOpener extends AutoCloseable {
    OpenedHandle open(String name);
}
