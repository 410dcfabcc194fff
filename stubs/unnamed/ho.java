// Stands for Jetpack Compose's BringIntoViewParent under its shrunk name: D is bringChildIntoView.
package unnamed;

public interface ho {
    Object D(kb2 childCoordinates, ez0 boundsProvider, e70 continuation);
}
