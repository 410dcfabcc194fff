// Stands for Compose foundation's ScrollableState scroll scope under its shrunk name: a is the
// ScrollingLogic it scrolls through.
package unnamed;

public final class k83 {
    public final m83 a;

    public k83(m83 logic) {
        this.a = logic;
    }
}
