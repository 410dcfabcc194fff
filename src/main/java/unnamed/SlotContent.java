/*
 * Contract for content composed with an object, a block and a composer, and later disposed for
 * that object.
 */
package unnamed;

public interface SlotContent {
    void compose(Object obj, ComposableBlock content, UiComposer composer, int i);
    void dispose(Object obj);
}
