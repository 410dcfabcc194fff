// Stand-in for a value kept in kotlin-reflect's ArrayMap under the name the orphan SparseList uses.
package unnamed;

public interface SparseValue {
}
