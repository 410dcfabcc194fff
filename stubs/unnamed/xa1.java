// Stands for a shrunk Kotlin lambda class (kind-switched); kind 5 is the lazy Java type parameter
// resolver's lookup: the descriptor of a Java type parameter of the owner, or null when it is not
// one of the owner's.
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class xa1 implements Function1<Object, Object> {
    public final int kind;
    public final Object capture;

    public xa1(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public Object invoke(Object key) {
        gs1 resolver = (gs1) capture;
        Integer index = (Integer) ((Map) resolver.l).get(key);
        if (index == null) {
            return null;
        }
        return new fs1((dl) resolver.j, (yz2) key, resolver.i + index, (lb0) resolver.k);
    }
}
