// Stands for Jetpack Compose's ComposableLambdaImpl under its shrunk name (see ComposableLambdaImpl).
package unnamed;

public class i00 extends ComposableLambdaImpl {
    public i00(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
