// Stands for the owner descriptor a lazy scope belongs to (kotlin-reflect).
package unnamed;

public class ValueSource {
}
