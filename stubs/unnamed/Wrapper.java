// Stands for kotlin-reflect's lazily computed value holder (what a collection source yields).
package unnamed;

public class Wrapper {
}
