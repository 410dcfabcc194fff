// Stands for Jetpack Compose's SemanticsPropertyKey under its shrunk name.
package unnamed;

public final class bb3 {
    public final String name;

    public bb3(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
