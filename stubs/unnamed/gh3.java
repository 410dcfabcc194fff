// Stands for androidx.collection's SparseArrayCompat under its shrunk name: a navigation graph's
// child destinations by id (b = get).
package unnamed;

import androidx.collection.SparseArrayCompat;

public class gh3 extends SparseArrayCompat<Object> {
    public Object b(int key) {
        return get(key);
    }
}
