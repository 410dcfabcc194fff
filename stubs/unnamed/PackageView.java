// Stands for kotlin-reflect's PackageViewDescriptor: the package's member scope o.
package unnamed;

public class PackageView {
    public final mu1 o;

    public PackageView(mu1 memberScope) {
        this.o = memberScope;
    }
}
