// Stand-in for kotlin-reflect's ArrayMap base under the name the orphan SparseList extends: an
// index-keyed map of values.
package unnamed;

public abstract class SparseBase implements Iterable {
    public abstract int getSize();

    public abstract void set(int index, SparseValue value);

    public abstract Object get(int index);
}
