// Stands for a Compose modifier element joining two parts (ga2 then ja2) under its shrunk name.
package unnamed;

public class ka2 extends CombinedModifier {
    public ka2(ga2 first, ja2 second) {
        super(first, second);
    }
}
