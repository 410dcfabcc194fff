// Stands for Jetpack Compose's Composer.Companion under its shrunk name: a is the empty slot marker.
package unnamed;

public final class s10 {
    public static final vk2 a = new vk2();
}
