// Stands for Compose foundation's OverscrollEffect under its shrunk name.
package unnamed;

public interface q9 {
}
