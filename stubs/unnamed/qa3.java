// Stands for Compose UI's Modifier.semantics under a shrunk holder's name: the stand-in keeps no
// semantics tree, so the modifier is unchanged (see Semantics).
package unnamed;

public final class qa3 {
    private qa3() {
    }

    public static v22 a(v22 modifier, boolean mergeDescendants, gz0 properties) {
        return modifier;
    }
}
