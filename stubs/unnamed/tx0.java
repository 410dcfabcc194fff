// Stands for the buffer a scoped buffer (i23) starts with, under its shrunk name.
package unnamed;

public class tx0 {
}
