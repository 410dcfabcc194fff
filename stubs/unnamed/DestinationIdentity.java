// Stands for the id and route that androidx.navigation's NavDestination keeps for a destination.
package unnamed;

public final class DestinationIdentity {
    public final int id;
    public final String route;

    public DestinationIdentity(int id, String route) {
        this.id = id;
        this.route = route;
    }
}
