// Stands for Coil's ConstraintsSizeResolver under its shrunk name: a size resolver that is also a
// modifier (it sizes the request by the node's constraints; the stand-in sets no view property).
package unnamed;

public class j40 extends EmptyModifier implements ve3 {
}
