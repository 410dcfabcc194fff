// Stands for the R8-outlined tail of Jetpack Compose's layout node setup: set the composite key hash
// on the current node, then run its init block.
package unnamed;

public final class KeyHashHelpers {
    private KeyHashHelpers() {
    }

    public static void setKeyHashAndCheck(int keyHash, UiComposer composer, NodeSetter setKeyHash, UiComposer initComposer, NodeCheck init) {
        ItemMapper.setKeyHash(composer, keyHash, setKeyHash);
        ItemMapper.check(initComposer, init);
    }
}
