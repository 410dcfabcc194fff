// Stands for androidx.navigation's ActivityNavigator.Destination.
package unnamed;

public class ActivityDestination extends Destination {
    public ActivityDestination(NavigatorBase navigator) {
        super(navigator, null);
    }
}
