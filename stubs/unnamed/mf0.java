// Stands for Jetpack Compose's DelegatingNode under its shrunk name: x is its first delegate.
package unnamed;

public class mf0 extends u22 {
    public u22 x;
}
