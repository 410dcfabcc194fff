// Stand-in for kotlin-reflect's ReceiverValue under its shrunk name.
package unnamed;

public interface dx2 {
}
