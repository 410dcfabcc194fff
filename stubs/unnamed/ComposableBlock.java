// Stands for Jetpack Compose's ComposableLambdaImpl under the name the navigation graph uses for a
// destination's content (see ComposableLambdaImpl).
package unnamed;

public class ComposableBlock extends ComposableLambdaImpl {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
