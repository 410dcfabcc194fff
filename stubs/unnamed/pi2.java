// Stands for Compose foundation's BringIntoViewSpec under its shrunk name.
package unnamed;

public interface pi2 {
}
