// Stands for Jetpack Compose's NodeChain under its shrunk name: e head, f tail, c outer coordinator.
package unnamed;

public class fb2 {
    public u22 e;
    public u22 f = new u22();
    public kb2 c = new kb2();
}
