/*
 * Holds an oz2 value that the constructor null-checks, and prints it after the class's fully
 * qualified name.
 */
package unnamed;

public final class WrappedResult implements ah3 {
    public final oz2 value;

    public WrappedResult(oz2 value) {
        value.getClass();
        this.value = value;
    }

    @Override
    public final String toString() {
        return WrappedResult.class.getName() + ": " + this.value;
    }
}
