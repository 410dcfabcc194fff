// Stand-in for kotlin-reflect's CallableMemberDescriptor.Kind under its shrunk name.
package unnamed;

public interface bh0 {
}
