// Stand-in for kotlin-reflect's ClassifierDescriptor under its shrunk name.
package unnamed;

public interface nw extends jb0 {
}
