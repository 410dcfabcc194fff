// Stands for Compose foundation's MutableInteractionSource under its shrunk name; the stand-in's
// interaction source (DataSourceHolder) is one.
package unnamed;

public interface e62 {
}
