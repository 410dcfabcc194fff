// Stands for androidx.collection's MutableScatterSet as its callers read it: the element slots and
// the metadata words (one control byte per slot, below 0x80 when the slot is occupied, 0x80 when
// empty, 0xFF for the sentinel after the last slot), plus contains, add, remove and clear.
package unnamed;

import java.util.Arrays;

public class ObjectSet {
    public Object[] elements;
    public long[] metadata;
    private int size;

    public ObjectSet() {
        allocate(7);
    }

    private void allocate(int capacity) {
        elements = new Object[capacity];
        metadata = new long[(capacity + 1) / 8 + 1];
        for (int i = 0; i < capacity; i++) {
            setControl(i, 0x80);
        }
        setControl(capacity, 0xFF);
        for (int i = capacity + 1; i < metadata.length * 8; i++) {
            setControl(i, 0x80);
        }
    }

    private void setControl(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private int indexOf(Object element) {
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] != null && elements[i].equals(element)) {
                return i;
            }
        }
        return -1;
    }

    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    public boolean add(Object element) {
        if (contains(element)) {
            return false;
        }
        if (size == elements.length) {
            Object[] old = elements;
            allocate(old.length * 2 + 1);
            size = 0;
            for (Object e : old) {
                add(e);
            }
        }
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] == null) {
                elements[i] = element;
                setControl(i, element.hashCode() & 0x7F);
                size++;
                return true;
            }
        }
        return false;
    }

    public boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        elements[index] = null;
        setControl(index, 0x80);
        size--;
        return true;
    }

    public void clear() {
        Arrays.fill(elements, null);
        for (int i = 0; i < elements.length; i++) {
            setControl(i, 0x80);
        }
        size = 0;
    }
}
