// Stand-in for Retrofit's RequestFactory (package-private in the library) under its shrunk name; the
// service method only holds it.
package unnamed;

public final class d23 {
}
