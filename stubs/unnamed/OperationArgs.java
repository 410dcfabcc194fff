// Stands for Jetpack Compose's change-list operation arguments (OperationArgsContainer): getArg(i)
// is the operation's i-th object argument.
package unnamed;

public interface OperationArgs {
    Object getArg(int index);
}
