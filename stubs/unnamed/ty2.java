// Stands for Kotlin's Ref.FloatRef (a float var captured by a lambda) under its shrunk name: i is its element.
package unnamed;

public final class ty2 {
    public float i;
}
