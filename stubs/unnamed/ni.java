// Stands for Coil's AsyncImagePainter under its shrunk name: the request it loads and the loader.
package unnamed;

public class ni {
    public final j71 request;
    public final rw2 imageLoader;
    public final gz0 onState;

    public ni(j71 request, rw2 imageLoader, gz0 onState) {
        this.request = request;
        this.imageLoader = imageLoader;
        this.onState = onState;
    }
}
