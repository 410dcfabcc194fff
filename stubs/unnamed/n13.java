// Stands for Compose animation's RepeatMode under its shrunk name.
package unnamed;

public enum n13 {
    Restart, Reverse
}
