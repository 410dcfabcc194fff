// Stand-in for Coil's AsyncImagePainter.State under the name the app uses (a painter's load state).
package unnamed;

public interface ImageState {
}
