// Stands for Coil's ImageRequest under its shrunk name: the model and its size resolver v.
package unnamed;

public class j71 {
    public final Object data;
    public final ve3 v;

    public j71(Object data, ve3 sizeResolver) {
        this.data = data;
        this.v = sizeResolver;
    }
}
