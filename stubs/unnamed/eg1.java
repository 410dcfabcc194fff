// Stands for the data a validator (zu) checks, under its shrunk name.
package unnamed;

public class eg1 {
}
