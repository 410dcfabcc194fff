// Stands for Jetpack Compose's LazyListScope under its shrunk name (see LazyItems): X is items.
package unnamed;

public class vt1 extends LazyItems {
    public final void X(int count, Object keys, Object contentType, Object content) {
        items(count, keys, contentType, content);
    }
}
