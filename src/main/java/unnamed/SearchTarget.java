package unnamed;

/** A search query, opened on the search route. */
public final class SearchTarget extends NavTarget {
    public final String query;

    public SearchTarget(String query) {
        this.query = query;
    }
}
