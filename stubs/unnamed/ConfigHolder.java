// Stands for Compose foundation's PagerState under another shrunk name (see PagedState).
package unnamed;

public class ConfigHolder extends PagedState {
}
