// Stand-in for kotlin-reflect's MemberDescriptor under its shrunk name (gs extends it; no members called).
package unnamed;

public interface q12 {
}
