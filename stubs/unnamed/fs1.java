// Stands for kotlin-reflect's LazyJavaTypeParameterDescriptor under its shrunk name: a Java type
// parameter of a declaration, at its index among the declaration's type parameters.
package unnamed;

public class fs1 implements aw3 {
    public final dl context;
    public final yz2 typeParameter;
    public final int index;
    public final lb0 containing;

    public fs1(dl context, yz2 typeParameter, int index, lb0 containing) {
        this.context = context;
        this.typeParameter = typeParameter;
        this.index = index;
        this.containing = containing;
    }
}
