// Stand-in for the first member type of the orphan ResultPair (no members are called).
package unnamed;

public interface ResultSource {
}
