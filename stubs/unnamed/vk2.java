// Stands for Jetpack Compose's Composer.Empty under its shrunk name (see EmptyMarker).
package unnamed;

public final class vk2 extends EmptySlot {

    /** As a mutation policy: neverEqualPolicy. */
    public static final vk2 m = new vk2();
}
