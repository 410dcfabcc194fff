package unnamed;

/**
 * The app's entry point into the singleton component, for code outside injection: the content
 * cache's DAO and the content repository.
 */
public interface AppEntryPoint {
    LocalDatabase contentItemDao();

    ContentRepository contentRepository();
}
