// Stand-in for protobuf-lite's MessageLite (kotlin-reflect's metadata messages) under its shrunk name.
package unnamed;

public interface b2 {
    boolean isInitialized();
}
