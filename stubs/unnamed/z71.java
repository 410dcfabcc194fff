// Stands for a Jetpack Compose options value under its shrunk name (one flag).
package unnamed;

public final class z71 {
    public final boolean a;

    public z71(boolean a) {
        this.a = a;
    }
}
