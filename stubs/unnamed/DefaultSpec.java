// Stand-in for the library enum whose DEFAULT constant the orphan DefaultValues names.
package unnamed;

public enum DefaultSpec {
    DEFAULT
}
