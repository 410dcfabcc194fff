// Stands for a Jetpack Compose holder under its shrunk name: a scope with the buffer made for it.
package unnamed;

public class i23 {
    public final ux0 scope;
    public final tx0 buffer;

    public i23(ux0 scope, tx0 buffer) {
        this.scope = scope;
        this.buffer = buffer;
    }
}
