// Stands for Coil's AsyncImage(model, contentDescription, modifier) under another holder's name: an
// image node with the stand-in's solid placeholder, described by contentDescription.
package unnamed;

public final class TextComposables {
    private TextComposables() {
    }

    public static void Text(String model, String contentDescription, UiModifier modifier, UiComposer composer, int changed) {
        ComposeCore.image(composer, modifier, model, contentDescription);
    }
}
