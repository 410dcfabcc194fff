// Stand-in for the receiver scope the orphan ComposableGroup renders its entries in.
package unnamed;

public interface GroupScope {
}
