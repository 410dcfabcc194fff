// Stands for the parameters a hosted Android view is attached with (LayoutTrackerView.attach).
package unnamed;

public class ViewParams {
}
