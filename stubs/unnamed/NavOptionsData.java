// Stands for androidx.navigation's NavOptions: how one navigate call treats the back stack.
package unnamed;

public final class NavOptionsData {
    public int enterAnim = -1;
    public int exitAnim = -1;
    public boolean singleTop;
    public boolean restoreState;
    public int popUpToId = -1;
    public String popUpToRoute;
    public boolean popUpToInclusive;
    public boolean popUpToSaveState;
}
