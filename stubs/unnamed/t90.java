// Stands for an R8-merged DFS node handler of kotlin-reflect under its shrunk name: kind 0 is
// ifAny(predicate): stops at the first node the predicate accepts, answering whether one did.
package unnamed;

public final class t90 extends w84 {
    public final gz0 predicate;
    public final boolean[] found;
    public final int kind;

    public t90(gz0 predicate, boolean[] found, int kind) {
        this.predicate = predicate;
        this.found = found;
        this.kind = kind;
    }

    @Override
    public boolean h(Object current) {
        if (((Boolean) predicate.invoke(current))) {
            found[0] = true;
        }
        return !found[0];
    }

    @Override
    public Object B() {
        return found[0];
    }
}
