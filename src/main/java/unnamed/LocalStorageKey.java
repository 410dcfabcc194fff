/*
 * Subclasses LocalSource and exposes one shared LOCAL instance named "local" with a false flag.
 */
package unnamed;

public final class LocalStorageKey extends LocalSource {
    public static final LocalStorageKey LOCAL = new LocalStorageKey("local", false);

    public LocalStorageKey(String str, boolean z) {
        super(str, z);
    }
}
