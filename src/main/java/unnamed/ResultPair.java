/*
 * Holds a ResultSource and a ResultPayload together; neither is null-checked.
 */
package unnamed;

public final class ResultPair {
    public final ResultSource first;
    public final ResultPayload second;

    public ResultPair(ResultSource first, ResultPayload second) {
        this.first = first;
        this.second = second;
    }
}
