// Stands for Jetpack Compose's LinkAnnotation (compose-ui-text): what a link span in a text opens.
package unnamed;

public class LinkAction {
}
