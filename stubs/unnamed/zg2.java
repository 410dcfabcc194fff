// Stands for the update callback of a Jetpack Compose text-input sync modifier under its shrunk name.
package unnamed;

public class zg2 {
}
