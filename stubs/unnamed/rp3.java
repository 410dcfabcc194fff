// Stands for Compose text's TextForegroundStyle under its shrunk name: b is its colour (packed).
package unnamed;

public interface rp3 {
    long b();
}
