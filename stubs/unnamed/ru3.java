// Stands for Compose foundation's Modifier.focusGroup under a shrunk holder's name: its children
// are one focus group. The stand-in's views group focus by their view tree, so the chain is kept.
package unnamed;

public final class ru3 {
    private ru3() {
    }

    public static v22 a(v22 modifier) {
        return modifier;
    }
}
