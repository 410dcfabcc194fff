// Stands for the update callback of a Jetpack Compose text-input sync modifier under its shrunk name.
package unnamed;

public class zg2 {
    /** As Compose foundation's Orientation. */
    public static final zg2 Vertical = new zg2();
    public static final zg2 Horizontal = new zg2();
}
