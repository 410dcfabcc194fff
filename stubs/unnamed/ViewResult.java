// Stands for Jetpack Compose's R8-merged disposable result (kind, target): kind 2 is the result of
// attaching a hosted view.
package unnamed;

public final class ViewResult {
    public final int kind;
    public final Object target;

    public ViewResult(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
