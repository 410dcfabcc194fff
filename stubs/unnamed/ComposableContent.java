// Stands for Jetpack Compose's ComposableLambdaImpl under the name the activity uses (see
// ComposableLambdaImpl).
package unnamed;

public class ComposableContent extends ComposableLambdaImpl {
    public ComposableContent(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
