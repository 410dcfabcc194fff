// Stands for Compose animation's Easing under its shrunk name: a maps a time fraction (0..1) to the
// animated fraction.
package unnamed;

public interface ym0 {
    float a(float fraction);
}
