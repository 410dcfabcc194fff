// Stands for kotlin-reflect's TypeParameterResolver under its shrunk name.
package unnamed;

public interface cw3 {
    aw3 d(yz2 typeParameter);
}
