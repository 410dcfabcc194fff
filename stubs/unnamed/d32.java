// Stand-in for kotlin-reflect's ModuleDescriptor under its shrunk name: a(classId) the classifier it
// or its dependencies declare under that id, or null.
package unnamed;

public interface d32 extends jb0 {
    nw a(aw classId);

    /** getPackage(fqName): the package's view. */
    PackageView Z(ky0 fqName);
}
