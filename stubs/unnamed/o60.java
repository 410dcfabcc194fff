// Stands for Compose UI's ContentScale under its shrunk name.
package unnamed;

public interface o60 {
}
