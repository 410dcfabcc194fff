// Stands for androidx.navigation's NavGraphNavigator: the navigator of graph destinations.
package unnamed;

@NavigatorName("navigation")
public class DefaultNavigator extends NavigatorBase {
    @Override
    public Destination createDestination() {
        return new GraphDestination(this, null, null);
    }
}
