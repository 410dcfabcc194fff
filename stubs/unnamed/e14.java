// Stands for Coil compose's request helpers under a shrunk holder's name: b(model, scale) the
// request for a model (a request is kept as it is; other models are sized by the node's
// constraints), b the original-size resolver.
package unnamed;

public final class e14 {
    public static final xw2 b = new xw2();

    private e14() {
    }

    public static j71 b(Object model, o60 contentScale, UiComposer composer) {
        if (model instanceof j71) {
            return (j71) model;
        }
        return new j71(model, new j40());
    }
}
