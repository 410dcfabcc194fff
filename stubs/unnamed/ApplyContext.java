// Stands for Jetpack Compose's OperationErrorContext as a change-list operation receives it.
package unnamed;

public interface ApplyContext {
}
