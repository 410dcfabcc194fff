// Stands for Coil's AsyncImage arguments (the model a and the image loader c) under its shrunk name.
package unnamed;

public class pi {
    public final Object a;
    public final rw2 c;

    public pi(Object model, rw2 imageLoader) {
        this.a = model;
        this.c = imageLoader;
    }
}
