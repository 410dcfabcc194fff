// Stands for a Compose modifier's second part under its shrunk name (see ka2).
package unnamed;

public interface ja2 extends UiModifier {
}
