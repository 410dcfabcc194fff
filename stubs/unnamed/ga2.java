// Stands for a Compose modifier's first part under its shrunk name (see ka2).
package unnamed;

public interface ga2 extends UiModifier {
}
