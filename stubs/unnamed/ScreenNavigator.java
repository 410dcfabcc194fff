// Stands for androidx.navigation.compose's ComposeNavigator: the navigator of composable
// destinations, whose content the NavHost shows.
package unnamed;

@NavigatorName("composable")
public class ScreenNavigator extends EntryNavigator {
    @Override
    public Destination createDestination() {
        return new Destination(this, null);
    }
}
