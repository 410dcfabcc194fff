/*
 * Ordering that reverses a wrapped ordering by swapping the arguments it passes on. Equality, hash
 * and text are all derived from the wrapped ordering, and reversing it again returns the wrapped
 * instance.
 */
package unnamed;

import java.io.Serializable;

public final class ReverseComparator extends BaseOrdering implements Serializable {
    public final BaseOrdering forward;

    public ReverseComparator(BaseOrdering forward) {
        super(0);
        this.forward = forward;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        // If forward.compare(a, b) is negative, then forward.compare(b, a) comes back positive,
        // which places a after b.
        return this.forward.compare(b, a);
    }

    @Override // java.util.Comparator
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ReverseComparator) {
            // Two reversals are equal exactly when their wrapped orderings are equal, which keeps
            // equals consistent with hashCode.
            return this.forward.equals(((ReverseComparator) other).forward);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Negating the hash keeps equal reversals hashing the same while setting them apart from
        // the ordering they wrap.
        return -this.forward.hashCode();
    }

    @Override
    public final String toString() {
        return this.forward + ".reverse()";
    }

    @Override // unnamed.BaseOrdering
    public final BaseOrdering reverse() {
        // Reversing twice returns the original instance rather than stacking another wrapper.
        return this.forward;
    }
}
