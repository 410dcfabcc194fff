// Stands for a library's default holder object under its shrunk name (a shared instance, no state).
package unnamed;

public class tk0 {
}
