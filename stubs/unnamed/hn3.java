// Stands for Jetpack Compose's TextAlign under its shrunk name (a value class: 3 is Center).
package unnamed;

public final class hn3 {
    public final int value;

    public hn3(int value) {
        this.value = value;
    }
}
