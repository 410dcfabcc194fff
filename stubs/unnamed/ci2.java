// Stand-in for a library's item interface under its shrunk name.
package unnamed;

public interface ci2 {
}
