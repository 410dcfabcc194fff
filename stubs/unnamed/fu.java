// Stands for kotlin-reflect's ChainedMemberScope under its shrunk name: the scopes c searched in
// order.
package unnamed;

public class fu implements y12 {
    public final String debugName;
    public final y12[] c;

    public fu(String debugName, y12[] scopes) {
        this.debugName = debugName;
        this.c = scopes;
    }

    @Override
    public nw e(String name, int location) {
        for (y12 scope : c) {
            nw found = scope.e(name, location);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
