// Stand-in for Guava's Ordering under the name the app's decompiled ReverseComparator extends; it
// extends com.google.common.collect.Ordering and reverses through ReverseComparator.
package unnamed;

import com.google.common.collect.Ordering;

public abstract class BaseOrdering extends Ordering<Object> {
    public BaseOrdering(int unused) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public BaseOrdering reverse() {
        return new ReverseComparator(this);
    }
}
