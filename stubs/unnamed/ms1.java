// Stands for Jetpack Compose's text input client under its shrunk name (what a sync modifier serves).
package unnamed;

public class ms1 {
}
