// Stands for kotlin-reflect's JavaTypeParameter under its shrunk name (a Java type variable).
package unnamed;

public class yz2 {
    public final String name;

    public yz2(String name) {
        this.name = name;
    }
}
