// Stands for a value holder read through getValue (Kotlin's Lazy/State property getter references).
package unnamed;

public interface ResultHolder {
    Object getValue();
}
