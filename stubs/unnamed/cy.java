// Stands for Material 3's ColorSchemeKeyTokens under its shrunk name (the keys used here).
package unnamed;

public enum cy {
    OnSurfaceVariant,
    Primary,
    SecondaryContainer
}
