// Stand-in for the second member type of the orphan ResultPair (no members are called).
package unnamed;

public interface ResultPayload {
}
