// Stand-in for Coil's AsyncImagePainter under the name the orphan StateUpdateAdapter uses: updateState
// records the painter's current load state.
package unnamed;

public class TrackRepository {
    public ImageState state;

    public void updateState(ImageState state) {
        this.state = state;
    }
}
