// Stands for Jetpack Compose's Composer.Companion under another name: EMPTY is the empty slot marker.
package unnamed;

public final class SlotValues {
    public static final vk2 EMPTY = s10.a;
}
