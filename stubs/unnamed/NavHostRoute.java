// Stand-in for an R8-merged static holder under this name (the orphan AbstractContentBase extends it).
package unnamed;

public class NavHostRoute {
}
