// Stands for Jetpack Compose's mutableStateOf(value) under another holder's name (see ComposeCore).
package unnamed;

public final class MutableStateFactory {
    private MutableStateFactory() {
    }

    public static SnapshotState mutableStateOf(Object value) {
        return ComposeCore.mutableStateOf(value);
    }
}
