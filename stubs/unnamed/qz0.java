// Stands for Kotlin's function marker (kotlin.Function) under its shrunk name.
package unnamed;

public interface qz0 {
}
