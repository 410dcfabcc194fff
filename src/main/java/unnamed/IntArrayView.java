/*
 * Fixed-size List of boxed ints backed by a slice [start, end) of a shared int array, so set and
 * subList views write into and read from the same storage. contains and indexOf use binary search
 * and assume the slice is sorted ascending, while lastIndexOf scans linearly. isEmpty and toString
 * assume the slice is never empty, which subList keeps by returning an empty list for empty
 * ranges.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {
    /**
     * Shared backing array; it is not copied, so changes through set or through other views are
     * visible here.
     */
    public final int[] array;
    public final int end;
    public final int start;

    public IntArrayView(int start, int end, int[] array) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-Integer arguments are never contained; the binary search is correct only on a slice
        // sorted ascending.
        return (obj instanceof Integer) && ResultWrapper.binarySearchInt(this.array, ((Number) obj).intValue(), this.start, this.end) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two views compare element by element over their own offsets, so views of different
        // arrays with the same values are equal.
        if (obj instanceof IntArrayView) {
            IntArrayView other = (IntArrayView) obj;
            int size = size();
            if (other.size() != size) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                if (this.array[this.start + i] != other.array[other.start + i]) {
                    return false;
                }
            }
            return true;
        }
        // Other lists fall back to AbstractList.equals, which compares the boxed elements in
        // order.
        return super.equals(obj);
    }

    @Override
    public final Object get(int i) {
        // The index is checked against the view size, not the backing array length, so reads
        // cannot go outside the slice.
        ResultWrapper.checkElementIndex(i, size());
        return Integer.valueOf(this.array[this.start + i]);
    }

    @Override
    public final int hashCode() {
        // Uses the List hash formula of 31 times the hash plus each element, with an int hashing
        // to itself, so it agrees with other lists holding the same values.
        int hash = 1;
        for (int index = this.start; index < this.end; index++) {
            hash = (hash * 31) + this.array[index];
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof Integer) {
            int index = ResultWrapper.binarySearchInt(this.array, ((Number) obj).intValue(), this.start, this.end);
            if (index >= 0) {
                // The search returns a backing-array index, which is shifted by start into a view
                // index.
                return index - this.start;
            }
            return -1;
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        // Always false: every view is built with start below end.
        return false;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        int i = -1;
        if (obj instanceof Integer) {
            int intValue = ((Number) obj).intValue();
            // Scans backward from end-1 down to start, so with duplicates the highest view index
            // is returned.
            int index = this.end - 1;
            while (true) {
                if (index < this.start) {
                    index = -1;
                    break;
                } else if (this.array[index] == intValue) {
                    break;
                } else {
                    index--;
                }
            }
            if (index >= 0) {
                return index - this.start;
            }
        }
        return i;
    }

    @Override
    public final Object set(int i, Object obj) {
        Integer value = (Integer) obj;
        ResultWrapper.checkElementIndex(i, size());
        int[] values = this.array;
        int position = this.start + i;
        int previous = values[position];
        // Unboxing a null value throws NullPointerException before the array is changed.
        value.intValue();
        values[position] = value.intValue();
        return Integer.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.end - this.start;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        ResultWrapper.checkRangeIndexes(fromIndex, toIndex, size());
        // An empty range returns the shared immutable empty list instead of a view, keeping the
        // rule that every view holds at least one element.
        if (fromIndex == toIndex) {
            return Collections.EMPTY_LIST;
        }
        int[] values = this.array;
        int offset = this.start;
        // Offsets are added to start, so a view of a view still points straight into the same
        // backing array.
        return new IntArrayView(fromIndex + offset, offset + toIndex, values);
    }

    @Override
    public final String toString() {
        // The first element is appended before the loop, which relies on the slice holding at
        // least one element.
        StringBuilder sb = new StringBuilder(size() * 5);
        sb.append('[');
        sb.append(this.array[this.start]);
        int i = this.start;
        while (true) {
            i++;
            if (i >= this.end) {
                return sb.append(']').toString();
            }
            sb.append(", ");
            sb.append(this.array[i]);
        }
    }
}
