// Stands for kotlin-reflect's DFS.Neighbors under its shrunk name: e the neighbours of a node.
package unnamed;

public interface u90 {
    Iterable e(Object current);
}
