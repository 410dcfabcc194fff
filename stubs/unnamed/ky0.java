// Stands for the parent key of the items in an sf collection, under its shrunk name.
package unnamed;

public class ky0 {
}
