// Stand-in for protobuf-lite's ExtensionRegistryLite under its shrunk name: the parsers take it; it
// registers no extensions, so extension fields stay unknown-field bytes.
package unnamed;

public final class mr0 {
}
