/*
 * Immutable pair of an int index and any value, with value-based equality, hashing and a readable
 * string form.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int i, Object obj) {
        this.index = i;
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue) obj;
        // Both fields must match, and values are compared with areEqual, so two null values are
        // equal.
        return this.index == indexedValue.index && ComposeHelpersKt.areEqual(this.value, indexedValue.value);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the index plus the value's hash, where a null value adds 0. For
        // example, index 2 with a null value gives 62.
        int hashCode = Integer.hashCode(this.index) * 31;
        Object obj = this.value;
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ')';
    }
}
