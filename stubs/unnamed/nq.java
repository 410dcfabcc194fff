// Stands for Compose runtime's mutation-policy holder under its shrunk name: J is
// structuralEqualityPolicy.
package unnamed;

public final class nq {
    public static final Object J = new Object();

    private nq() {
    }
}
