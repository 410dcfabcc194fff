// Stand-in for Jetpack Compose's observed scope under its shrunk name: r() whether it is still valid,
// j its observer scope, i its source, whose e() is the current change callback (null when none).
package unnamed;

public class en2 {
    public interface Source {
        Callback1 e();
    }

    public boolean valid = true;
    public final yy1 j;
    public final Source i;

    public en2(yy1 scope, Source source) {
        this.j = scope;
        this.i = source;
    }

    public boolean r() {
        return valid;
    }
}
