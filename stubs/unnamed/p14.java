// Stand-in for kotlin-reflect's ValueDescriptor under its shrunk name.
package unnamed;

public interface p14 {
    co1 getType();
}
