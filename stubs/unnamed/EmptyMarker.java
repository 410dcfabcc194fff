// Stands for Jetpack Compose's Composer.Empty: the marker a slot holds before anything is remembered.
// EmptySlot and vk2 are other names of it; the one instance is s10.a.
package unnamed;

public class EmptyMarker {
    @Override
    public String toString() {
        return "Empty";
    }
}
