// Stands for the callback a hosted Android view is attached with (LayoutTrackerView.attach).
package unnamed;

public interface ViewCallback {
}
