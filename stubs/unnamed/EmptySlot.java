// Stands for Jetpack Compose's Composer.Empty under another name (see EmptyMarker).
package unnamed;

public class EmptySlot extends EmptyMarker {
}
